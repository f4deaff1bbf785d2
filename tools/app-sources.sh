#!/usr/bin/env bash
# Build step (generate-sources): the sources the build compiles = src/main/java + stubs/,
# less every path (file or folder, relative to the project root) listed in kept-out.txt.
# They are hard-linked into BUILD_DIR/app-src, which kotlinc and javac compile.
# Usage: app-sources.sh BASEDIR BUILD_DIR
set -euo pipefail
base=$1 build=$2 src=$2/app-src
rm -rf "$src"; mkdir -p "$src"
cp -al "$base/src/main/java/." "$src/"
[ -d "$base/stubs" ] && cp -al "$base/stubs/." "$src/"
n=0
if [ -f "$base/kept-out.txt" ]; then
  while IFS= read -r p; do
    p=${p%%#*}; p=${p%"${p##*[![:space:]]}"}
    [ -n "$p" ] || continue
    case $p in src/main/java/*) rm -rf "$src/${p#src/main/java/}"; n=$((n + 1)) ;;
               stubs/*) rm -rf "$src/${p#stubs/}"; n=$((n + 1)) ;; esac
  done < "$base/kept-out.txt"
fi
echo "app-sources.sh: $(find "$src" -name '*.kt' -o -name '*.java' | wc -l) source files in the build, $n paths kept out (kept-out.txt)"
