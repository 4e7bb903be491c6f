#!/usr/bin/env bash
# Links src/main/res and the AARs' res (prepared by deps/) with Debian's aapt v1 against the
# API 29 framework: writes R.java for the app and every library package into
# target/generated-sources/r, and the resource APK that Robolectric reads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")"
gen=target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
args=()
while read -r d; do args+=(-S "$d"); done < deps/target/res-dirs
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_ \
  --extra-packages "cn.torvorio.library_framework_xg:$(paste -sd: deps/target/res-packages)"

# The sources that the build compiles: src/main/java and src/test/java less the files on
# excluded-sources.txt (the one exclusion list: files that do not compile yet; a test file is
# listed by its path from the project's root), linked into target/java-src and target/test-src.
rm -rf target/java-src target/test-src; mkdir -p target
cp -rs "$PWD/src/main/java" target/java-src
cp -rs "$PWD/src/test/java" target/test-src
{ grep -v '^\s*\(#\|$\)' excluded-sources.txt || true; } | while read -r f; do
  case "$f" in
    src/test/java/*) rm -f "target/test-src/${f#src/test/java/}" ;;
    *) rm -f "target/java-src/$f" ;;
  esac
done
