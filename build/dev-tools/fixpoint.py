#!/usr/bin/env python3
"""Full fixpoint over Java + Kotlin: which first-commit files compile together. Writes README's left-out list.
usage: fixpoint.py ROOT [--write]   (repeats: lines in /work/dev/repeats.txt 'path — reason' stay left out)"""
import os,re,subprocess,sys,tempfile,shutil,collections
root=os.path.abspath(sys.argv[1]); write='--write' in sys.argv
src=os.path.join(root,'src/main/java')
cp=open('/work/dev/cp.txt').read().strip()
M=os.path.expanduser('~/.m2/repository/org/jetbrains')
KC=':'.join([f'{M}/kotlin/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar',f'{M}/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar',f'{M}/kotlin/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar',f'{M}/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',f'{M}/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',f'{M}/kotlinx/kotlinx-coroutines-core-jvm/1.9.0/kotlinx-coroutines-core-jvm-1.9.0.jar',f'{M}/annotations/13.0/annotations-13.0.jar'])
allfiles=sorted(os.path.relpath(os.path.join(d,f),src) for d,_,fs in os.walk(src) for f in fs)
repeats={}
if os.path.exists('/work/dev/repeats.txt'):
    for l in open('/work/dev/repeats.txt'):
        if l.strip(): p,_,why=l.strip().partition(' — '); repeats[p]=why
extra=[os.path.join(dd,f) for d in ('stubs','target/generated-sources/r') for dd,_,fs in os.walk(os.path.join(root,d)) for f in fs if f.endswith('.java')]
excl=set(repeats)
if '--seed' in sys.argv:
    sp=sys.argv[sys.argv.index('--seed')+1]; st=os.path.getmtime(sp)
    seed={l.strip() for l in open(sp) if l.strip()}
    excl|={f for f in seed if f in allfiles and os.path.getmtime(os.path.join(src,f))<st}
    print('seeded with',len(excl))
td=tempfile.mkdtemp()
def javac(files,ktdir):
    a=os.path.join(td,'args'); open(a,'w').write('\n'.join(files+extra))
    out=os.path.join(td,'jout'); shutil.rmtree(out,ignore_errors=True)
    r=subprocess.run(['javac','-proc:none','-nowarn','-Xmaxerrs','100000','-encoding','UTF-8','-d',out,'-cp',cp+':'+ktdir,'@'+a],capture_output=True,text=True)
    return r.returncode,r.stderr
def kotlinc(kts,javafiles):
    jr=os.path.join(td,'jroot'); shutil.rmtree(jr,ignore_errors=True)
    for f in javafiles:
        o=os.path.join(jr,os.path.relpath(f,src)) if f.startswith(src) else None
        if o: os.makedirs(os.path.dirname(o),exist_ok=True); shutil.copy(f,o)
    ko=os.path.join(td,'kout'); shutil.rmtree(ko,ignore_errors=True)
    if not kts: os.makedirs(ko); return 0,'',ko
    r=subprocess.run(['java','-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17','-d',ko,'-cp',cp,
        '-Xjava-source-roots='+','.join([jr,os.path.join(root,'stubs'),os.path.join(root,'target/generated-sources/r')])]+[os.path.join(src,k) for k in kts],capture_output=True,text=True)
    return r.returncode,r.stdout+r.stderr,ko
reasons=collections.defaultdict(collections.Counter)
KTC='/work/dev/ktcache'
fast='--fast' in sys.argv and os.path.exists(KTC+'/kt-ok.txt')
if fast:
    ok=set(open(KTC+'/kt-ok.txt').read().split())
    excl|={f for f in allfiles if f.endswith('.kt') and f not in ok}
it=0
def kotlin_round():
    global it
    while True:
        it+=1
        java=[os.path.join(src,f) for f in allfiles if f.endswith('.java') and f not in excl]
        kts=[f for f in allfiles if f.endswith('.kt') and f not in excl]
        if fast: return KTC+'/kout',kts
        rc,out,ko=kotlinc(kts,java)
        if rc==0: return ko,kts
        bad=set()
        for m in re.finditer(r'(?m)^(\S+\.kt):\d+:\d+: error: (.*)$',out):
            p=os.path.relpath(m.group(1),src) if m.group(1).startswith('/') else os.path.relpath(os.path.join(os.getcwd(),m.group(1)),src)
            bad.add(p); n=re.search(r"unresolved reference '(\w+)'",m.group(2))
            if n: reasons[p][n.group(1)]+=1
        if not bad: print(out[:3000]); sys.exit(1)
        print('iter',it,'kotlin failing',len(bad)); sys.stdout.flush(); excl.update(bad)
while True:
    ko,kts=kotlin_round()
    changed=False
    while True:
        it+=1
        java=[os.path.join(src,f) for f in allfiles if f.endswith('.java') and f not in excl]
        rc,err=javac(java,ko)
        bad=set()
        for m in re.finditer(r'(?m)^(/[^:\n]+\.java):\d+: error: (.*)\n(?:.*\n){0,2}?\s+symbol:\s+(?:class|variable|method)\s+(\w+)',err):
            if m.group(1).startswith(src): reasons[os.path.relpath(m.group(1),src)][m.group(3)]+=1
        for m in re.finditer(r'(?m)^(/[^:\n]+\.java):\d+: error: package (\S+) does not exist',err):
            if m.group(1).startswith(src): reasons[os.path.relpath(m.group(1),src)][m.group(2)]+=1
        for m in re.finditer(r'(?m)^(/[^:\n]+\.java):\d+: error:',err):
            if m.group(1).startswith(src): bad.add(os.path.relpath(m.group(1),src))
            else: print('ERROR outside src/main/java:',m.group(0)); print(err[:4000]); sys.exit(1)
        print('iter',it,'java failing',len(bad)); sys.stdout.flush()
        if rc==0: break
        if not bad: print(err[:4000]); sys.exit(1)
        excl.update(bad); changed=True
    if not changed or fast or not kts: break
    # Java files left the build: check the Kotlin files again against what is left
    java=[os.path.join(src,f) for f in allfiles if f.endswith('.java') and f not in excl]
    rc,out,ko2=kotlinc(kts,java)
    if rc==0: ko=ko2; break
if '--save-kt' in sys.argv:
    shutil.rmtree(KTC,ignore_errors=True); shutil.copytree(ko,KTC+'/kout'); open(KTC+'/kt-ok.txt','w').write('\n'.join(kts))
# tests: compile src/test/java against what compiled; leave out the failing ones
tsrc=os.path.join(root,'src/test/java')
tests=sorted(os.path.relpath(os.path.join(d,f),tsrc) for d,_,fs in os.walk(tsrc) for f in fs if f.endswith('.java'))
tex=set(); treasons=collections.defaultdict(collections.Counter)
while tests:
    a=os.path.join(td,'targs'); open(a,'w').write('\n'.join(os.path.join(tsrc,t) for t in tests if t not in tex))
    r=subprocess.run(['javac','-proc:none','-nowarn','-Xmaxerrs','100000','-encoding','UTF-8','-d',os.path.join(td,'tout'),'-cp',cp+':'+ko+':'+os.path.join(td,'jout'),'@'+a],capture_output=True,text=True)
    if r.returncode==0: break
    bad={os.path.relpath(m.group(1),tsrc) for m in re.finditer(r'(?m)^(/[^:\n]+\.java):\d+: error:',r.stderr)}
    for m in re.finditer(r'(?m)^(/[^:\n]+\.java):\d+: error: (.*)\n(?:.*\n){0,2}?\s+symbol:\s+(?:class|variable|method)\s+(\w+)',r.stderr):
        treasons[os.path.relpath(m.group(1),tsrc)][m.group(3)]+=1
    if not bad-tex: print(r.stderr[:3000]); break
    tex|=bad
print('tests left out:',len(tex),'of',len(tests))
shutil.rmtree(td,ignore_errors=True)
left=[f for f in allfiles if f in excl]
open('/work/dev/excl-last.txt' if root=='/work/main' else os.path.join(root,'target/excl-last.txt'),'w').write('\n'.join(sorted(excl)))
print('left out: %d of %d files (%d repeats)'%(len(left),len(allfiles),len(repeats)))
lines=[]
for f in left:
    if f in repeats: why=repeats[f]
    elif reasons[f]: why='missing '+', '.join(n for n,_ in reasons[f].most_common(6))
    else: why='uses files that are still left out'
    lines.append(f'- `{f}` — {why}')
if write:
    p=os.path.join(root,'README.md'); t=open(p).read()
    head,rest=t.split('\n## Left out of the build\n',1)
    sec,_,tail=rest.partition('\n## ')
    intro=sec.split('\n- `',1)[0].rstrip('\n')
    if tail.startswith('Tests left out\n'): tail=tail.split('\n## ',1)[1] if '\n## ' in tail else ''
    tl=['- `%s` — its classes are left out (missing %s)'%(t,', '.join(n for n,_ in treasons[t].most_common(4)) or '?') for t in sorted(tex)]
    tsec=('\n## Tests left out\nTests whose classes are still left out of the build; the build reads this list too.\n\n'+'\n'.join(tl)+'\n') if tl else ''
    t=head+'\n## Left out of the build\n'+intro+'\n\n'+'\n'.join(lines)+'\n'+tsec+(('\n## '+tail) if tail else '')
    open(p,'w').write(t); print('README updated')
