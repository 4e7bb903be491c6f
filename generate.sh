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
