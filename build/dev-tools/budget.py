#!/usr/bin/env python3
import subprocess,collections
FIRST='8fb1f898f36aea06b3576f2e2aa7b6e3e174eaad'
def budget(root='/work/main'):
    diff=subprocess.run(['git','-C',root,'diff','-M','--no-color','-U0',FIRST],capture_output=True,text=True).stdout
    gone=collections.Counter();added=collections.Counter()
    for l in diff.splitlines():
        if l.startswith('---') or l.startswith('+++'): continue
        if l.startswith('-') and l[1:].strip(): gone[l[1:].strip()]+=1
        elif l.startswith('+') and l[1:].strip(): added[l[1:].strip()]+=1
    return sum((gone-added).values())
def banner(root='/work/main'):
    g=budget(root); left=3672-g
    return ('!! LINE BUDGET (hard limit, from the lead): %d first-commit lines changed/deleted of 3672 allowed; %d left for the WHOLE team.\n'
            '!! Every first-commit line you change or delete counts (even an import). From now on: do NOT change first-commit lines\n'
            '!! unless there is no other fix. Prefer ADDING lines: add a missing import, add a missing member/method/overload to a class\n'
            '!! you own, write the missing app class under the name the caller uses. Never reformat, never delete bodies. If you changed\n'
            '!! lines that a fix by addition could avoid, restore them (git diff 8fb1f89 -- yourfile).'%(g,left))
if __name__=='__main__': print(banner())
