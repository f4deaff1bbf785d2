#!/usr/bin/env bash
# Build step (generate-sources): the sources of the Dagger pass, which runs after the main compile.
# dagger-compiler 2.49 generates DaggerApp_HiltComponents_SingletonC from the committed
# App_HiltComponents, with the rest of the app (compiled into target/classes) on the class path;
# Hilt_App, which calls it, is compiled with it. While App_HiltComponents or Hilt_App is kept out
# (kept-out.txt), the folder stays empty and the pass compiles nothing.  Usage: dagger-sources.sh BASEDIR BUILD_DIR
set -euo pipefail
base=$1 build=$2 out=$2/dagger-src app=com/solveria/kxb
rm -rf "$out"; mkdir -p "$out/$app"
if [ -f "$build/app-src/$app/App_HiltComponents.java" ] && [ -f "$build/app-src/$app/Hilt_App.java" ]; then
  cp "$build/app-src/$app/App_HiltComponents.java" "$build/app-src/$app/Hilt_App.java" "$out/$app/"
  echo "dagger-sources.sh: Dagger pass over App_HiltComponents"
else
  echo "dagger-sources.sh: App_HiltComponents or Hilt_App is not in the build yet; Dagger pass skipped"
fi
