#!/bin/bash
# quicktest.sh TEST.java [TEST2.java ...]   (paths relative to src/test/java; ROOT=/work/main unless QT_ROOT is set)
# Compiles the given tests plus exactly the main classes they reach (javac -sourcepath over src/main/java, stubs, R;
# Kotlin classes from ROOT/target/kt-classes) and runs them with JUnit under Robolectric. Light: ~1-2 min, no Maven.
# If javac fails here, the test (or a class it reaches) would be left out of the real build too.
set -e
R=${QT_ROOT:-/work/main}; N=$(basename "$1" .java)-$$; O=/tmp/qt/$N; rm -rf "$O"; mkdir -p "$O/c/com/android/tools"
[ -d /work/dev/rcls ] || (cd /work/main/target/generated-sources/r && javac -nowarn -d /work/dev/rcls $(find . -name R.java | grep -v "^./com/zentarel"))
CP=$(cat /work/dev/cp.txt):$R/target/kt-classes:/work/dev/rcls
files=("$R/src/main/java/com/zentarel/phonecontact/phonebook/dialer/MyApplication.java"); classes=(); for t in "$@"; do files+=("$R/src/test/java/$t"); c=${t%.java}; classes+=("${c//\//.}"); done
# Room loads the *Database_Impl classes by reflection: compile them too; and the Java classes that the Kotlin classes
# (target/kt-classes) javac loads name (ktrefs.py), until no new one comes up.
while read -r f; do files+=("$f"); done < <(find "$R/src/main/java" -name "*Database_Impl.java")
for pass in 1 2 3 4; do
  rm -rf "$O/c"; mkdir -p "$O/c/com/android/tools"
  javac -verbose -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 60 -d "$O/c" -cp "$CP" -implicit:class \
    -sourcepath "$R/src/main/java:$R/stubs:$R/target/generated-sources/r:$R/src/test/java" "${files[@]}" > "$O/v.log" 2>&1 \
    || { grep -v '^\[' "$O/v.log"; exit 1; }
  n=${#files[@]}
  while read -r f; do [ -z "$f" ] && continue; case " ${files[*]} " in *" $f "*) ;; *) files+=("$f");; esac; done < <(python3 /work/dev/ktrefs.py "$R" "$O/v.log")
  [ ${#files[@]} -eq $n ] && break
done
cp /work/main/target/test-classes/com/android/tools/test_config.properties "$O/c/com/android/tools/"
cp "$R/src/test/resources/robolectric.properties" "$O/c/"
cd "$O" && java -Drobolectric.usePreinstrumentedJars=false -cp "$O/c:$CP" org.junit.runner.JUnitCore "${classes[@]}" 2>&1 | grep -v "^\s*at org.junit\|^\s*at java.base\|^\s*at org.robolectric\|WARN: Android SDK 3[67]"
