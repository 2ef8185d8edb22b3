#!/bin/bash
# Regenerates R (target/generated-sources/r) after res/ or manifest changes; serialised with a lock.
cd "${1:-/work/main}" && flock /tmp/gen-r.lock mvn -B -o -q generate-sources 2>&1 | tail -30
