#!/usr/bin/env python3
"""ktrefs.py ROOT VERBOSE_LOG : print the src/main/java .java files named by the Kotlin class files that javac loaded
(from javac -verbose output), following Kotlin->Kotlin references inside ROOT/target/kt-classes."""
import sys,os,re,struct
root=sys.argv[1]; kt=os.path.join(root,'target/kt-classes'); src=os.path.join(root,'src/main/java')
def classes(path):
    d=open(path,'rb').read(); n=struct.unpack('>H',d[8:10])[0]; i=10; k=1; utf={}; cls=[]
    while k<n:
        t=d[i]
        if t==1: l=struct.unpack('>H',d[i+1:i+3])[0]; utf[k]=d[i+3:i+3+l].decode('utf8','replace'); i+=3+l
        elif t in(7,8,16,19,20): (cls.append(struct.unpack('>H',d[i+1:i+3])[0]) if t==7 else None); i+=3
        elif t==15: i+=4
        elif t in(3,4,9,10,11,12,17,18): i+=5
        elif t in(5,6): i+=9; k+=1
        else: break
        k+=1
    names=[utf.get(c,'') for c in cls]
    # descriptors also name classes
    for s in utf.values(): names+=re.findall(r'L([\w/$]+);',s)
    return names
seen=set(); todo=[m for m in re.findall(r'\[loading .*?(/[^\s\]]*?kt-classes/[^\s\]]+\.class)',open(sys.argv[2]).read())]
out=set()
while todo:
    p=todo.pop()
    if p in seen or not os.path.exists(p): continue
    seen.add(p)
    for n in classes(p):
        top=n.split('$')[0]
        j=os.path.join(src,top+'.java'); c=os.path.join(kt,n+'.class')
        if os.path.exists(j): out.add(j)
        elif os.path.exists(c): todo.append(c)
        elif os.path.exists(os.path.join(kt,top+'.class')): todo.append(os.path.join(kt,top+'.class'))
print('\n'.join(sorted(out)))
