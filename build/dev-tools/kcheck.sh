#!/bin/bash
# Kotlin check (when it compiles, the classes go to ROOT/target/kt-classes for jcheck.py): kcheck.sh ROOT file.kt [file.kt...]  (paths relative to ROOT/src/main/java); Java sources of src/main/java+stubs+R are visible.
ROOT=$(cd "$1" && pwd); shift
M=~/.m2/repository/org/jetbrains
KC=$M/kotlin/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar:$M/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar:$M/kotlin/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar:$M/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M/kotlinx/kotlinx-coroutines-core-jvm/1.9.0/kotlinx-coroutines-core-jvm-1.9.0.jar:$M/annotations/13.0/annotations-13.0.jar
OUT=$(mktemp -d)
files=(); for f in "$@"; do files+=("$ROOT/src/main/java/$f"); done
java -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -d "$OUT" \
  -cp "$(cat /work/dev/cp.txt)" -Xjava-source-roots="$ROOT/src/main/java,$ROOT/stubs,$ROOT/target/generated-sources/r" "${files[@]}" 2>&1 | grep "error:" | sed "s|$ROOT/||" 
if [ -z "$(ls -A "$OUT" 2>/dev/null | grep -v META)" ]; then :; else mkdir -p "$ROOT/target/kt-classes"; cp -r "$OUT"/. "$ROOT/target/kt-classes"/; fi
rm -rf "$OUT"
