#!/bin/bash
# try.sh NAME [maven args...]: copy /work/main's working tree (your uncommitted edits included) to /work/wt/NAME,
# work out which files compile there (fixpoint, writes that copy's README list), then run `mvn -o <args>` there
# (default: test). Nothing in /work/main is touched. Example: try.sh h9 test -Dtest=SplashTest
set -e
NAME=$1; shift; ARGS=("$@"); [ ${#ARGS[@]} -eq 0 ] && ARGS=(test)
W=/work/wt/$NAME; mkdir -p $W
rm -rf $W && mkdir -p $W && (cd /work/main && (git ls-files; git ls-files --others --exclude-standard) | sort -u | while read f; do [ -e "$f" ] && echo "$f"; done | tar cf - -T -) | (cd $W && tar xf -)
mkdir -p $W/target
cd $W
mvn -B -o -q generate-sources 2>&1 | tail -20
python3 /work/dev/budget.py; python3 /work/dev/fixpoint.py $W --write --fast | tail -3
mvn -B -o "${ARGS[@]}" 2>&1 | grep -vE '^\[INFO\] (Download|Copying)|WARN: Android SDK 3[67]' | tail -${TAIL:-60}
