#!/bin/bash
# Bringing the first commit's sources in as they compile: copies src/main/java into
# target/staged-src, less every file named in pending-sources.txt (or the list given third) (one path a line, # comments).
# The build compiles target/staged-src (pom.xml: sourceDirectory and the Kotlin source dirs).
set -euo pipefail
B=$1; T=$2; P=${3:-$B/pending-sources.txt}; S=$T/staged-src
rm -rf "$S"; mkdir -p "$S"
(cd "$B/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | sort > "$T/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$P" 2>/dev/null | sed 's#^src/main/java/##' | sort -u > "$T/pending.txt" || true
comm -23 "$T/all-sources.txt" "$T/pending.txt" | while read -r f; do
  mkdir -p "$S/$(dirname "$f")"; cp -p "$B/src/main/java/$f" "$S/$f"
done
echo "stage-sources: $(comm -23 "$T/all-sources.txt" "$T/pending.txt" | wc -l) of $(wc -l < "$T/all-sources.txt") sources in the build"
