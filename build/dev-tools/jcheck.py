#!/usr/bin/env python3
"""Fast javac check (no Maven).  usage:
  jcheck.py ROOT                 compile what the build compiles (src/main/java less README's left-out list) + stubs + R
  jcheck.py ROOT --all [PREFIX...]  compile ALL .java of src/main/java + stubs + R; print the errors of files under PREFIX (relative to src/main/java or ROOT)
  jcheck.py ROOT --fixpoint      like the build, then drop failing files until the rest compiles; prints the files that compile but are listed, and those that fail
Kotlin classes are seen from ROOT/target/kt-classes (written by kcheck.sh when the Kotlin files compile)."""
import os,re,subprocess,sys,tempfile
args=[a for a in sys.argv[1:]]
root=os.path.abspath(args.pop(0))
mode='build'
if args and args[0] in('--all','--fixpoint'): mode=args.pop(0)[2:]
prefixes=args
cp=open('/work/dev/cp.txt').read().strip()+':'+os.path.join(root,'target/kt-classes')
def read_ex():
    t=open(os.path.join(root,'README.md')).read().split('\n## Left out of the build\n')[1].split('\n## ')[0]
    return set(re.findall(r'(?m)^- `([^`]+)`',t))
src=os.path.join(root,'src/main/java')
allfiles=[]
for d,_,fs in os.walk(src):
    for f in fs: allfiles.append(os.path.relpath(os.path.join(d,f),src))
extra=[]
for d in ('stubs','target/generated-sources/r'):
    for dd,_,fs in os.walk(os.path.join(root,d)):
        extra+= [os.path.join(dd,f) for f in fs if f.endswith('.java')]
def run(excl):
    files=[os.path.join(src,f) for f in allfiles if f.endswith('.java') and f not in excl]
    with tempfile.TemporaryDirectory() as td:
        a=os.path.join(td,'args'); open(a,'w').write('\n'.join(files+extra))
        r=subprocess.run(['javac','-proc:none','-nowarn','-Xmaxerrs','100000','-encoding','UTF-8','-d',td+'/o','-cp',cp,'@'+a],capture_output=True,text=True)
    errs={}
    for m in re.finditer(r'^(/[^:]+\.java):(\d+): error: (.*)$',r.stderr,re.M):
        errs.setdefault(m.group(1),[]).append((int(m.group(2)),m.group(3)))
    return r.returncode,errs,r.stderr
if mode=='all':
    sys.path.insert(0,'/work/dev'); import budget; print(budget.banner(root))
    rc,errs,out=run(set())
    open('/tmp/jcheck.%d.out'%os.getpid(),'w').write(out)
    def mine(p):
        rel=os.path.relpath(p,root); rel2=os.path.relpath(p,src)
        return not prefixes or any(rel.startswith(x) or rel2.startswith(x) for x in prefixes)
    # print the full error blocks of the selected files
    blocks=re.split(r'(?m)^(?=/[^:\n]+\.java:\d+: error: )',out)
    n=0
    for b in blocks:
        m=re.match(r'(/[^:\n]+\.java):',b)
        if m and mine(m.group(1)):
            print(b.replace(root+'/','').rstrip()); n+=1
    bad=sorted({os.path.relpath(f,root) for f in errs if mine(f)})
    print('== %d errors in %d selected files (all files: %d errors in %d files)'%(n,len(bad),sum(len(v) for v in errs.values()),len(errs)))
    for f in bad: print('  ',f,len(errs[os.path.join(root,f)]))
    sys.exit(1 if bad else 0)
excl=read_ex()
if mode=='build':
    rc,errs,out=run(excl)
    print(out[-20000:]); print('rc',rc,'files with errors',len(errs)); sys.exit(rc)
listed=set(excl)
excl=set(f for f in allfiles if f.endswith('.kt') and f in listed)  # Kotlin: keep what the list says
while True:
    rc,errs,out=run(excl)
    bad={os.path.relpath(f,src) for f in errs if f.startswith(src)}
    other=[f for f in errs if not f.startswith(src)]
    if other: print('errors outside src/main/java:',other); print(out[:5000]); sys.exit(1)
    if rc==0 or not bad: break
    excl|=bad
java_ex={e for e in excl if e.endswith('.java')}
print('NOW COMPILING (remove from list):'); [print('  ',f) for f in sorted(listed-excl)]
print('FAILING (add to list):'); [print('  ',f) for f in sorted(java_ex-listed)]
open('/tmp/fix_excl.txt','w').write('\n'.join(sorted(excl)))
print('left out: %d java of %d'%(len(java_ex),len([f for f in allfiles if f.endswith('.java')])))
