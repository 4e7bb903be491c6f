#!/usr/bin/env bash
# Unpacks the AARs (target/aar/*.aar) and joins them: every classes.jar into target/android-libs.jar, and
# each res/ copied to target/res/<aar> with the three textual fixes aapt v1 needs (shared/BUILD.md).
# target/res-dirs and target/res-packages list them for the app's aapt step (../aapt.sh).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf classes res unpacked android-libs.jar res-dirs res-packages
mkdir -p classes res unpacked
: > res-dirs; : > res-packages
for f in aar/*.aar; do
  name=$(basename "$f" .aar); d=unpacked/$name
  mkdir -p "$d"; (cd "$d" && unzip -qo "../../$f")
  if [ -f "$d/classes.jar" ]; then (cd classes && unzip -qo "../$d/classes.jar"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "res/$name"
    find "res/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "res/$name" -path '*/values*/*.xml' -exec perl -0pi -e 's#(<declare-styleable.*?</declare-styleable>)#my $s=$1; $s=~s{(<attr\b[^>]*)}{my $a=$1; $a=~s/\s+format="[^"]*"// if $a=~/name="android:/; $a}ge; $s#gse' {} +
    find "res/$name" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    echo "$PWD/res/$name" >> res-dirs
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> res-packages
  fi
done
(cd classes && jar cf ../android-libs.jar .)
echo "android-libs.jar: $(unzip -l android-libs.jar | tail -1)"
