#!/usr/bin/env bash
# Build step (generate-sources): which sources the Dagger pass compiles, after the main compile.
# dagger-compiler 2.49 generates DaggerApp_HiltComponents_SingletonC from the committed
# App_HiltComponents, with the rest of the app (compiled into target/classes) on the class path;
# Hilt_App, which calls it, is compiled with it. Both are taken from target/app-src, so an error
# names the file as the main compile would. While either is kept out (kept-out.txt), the list
# matches nothing and the pass compiles nothing.  Usage: dagger-sources.sh BASEDIR BUILD_DIR
set -euo pipefail
build=$2 app=com/solveria/kxb list=$2/dagger-sources.txt
if [ -f "$build/app-src/$app/App_HiltComponents.java" ] && [ -f "$build/app-src/$app/Hilt_App.java" ]; then
  printf '%s\n' "$app/App_HiltComponents.java" "$app/Hilt_App.java" > "$list"
  echo "dagger-sources.sh: Dagger pass over App_HiltComponents"
else
  echo "none-while-kept-out" > "$list"
  echo "dagger-sources.sh: App_HiltComponents or Hilt_App is not in the build yet; Dagger pass skipped"
fi
