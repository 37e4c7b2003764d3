#!/usr/bin/env bash
# Lays out target/main-sources as links to src/main/java, less the files the pom lists in
# excluded.sources (first-commit files that can't compile yet).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/main-sources
rm -rf $out && mkdir -p $out
excluded=" $(echo ${1:-}) "
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do
  f=${f#./}
  case "$excluded" in *" $f "*) continue ;; esac
  mkdir -p "$out/$(dirname "$f")" && ln -s "$PWD/src/main/java/$f" "$out/$f"
done
