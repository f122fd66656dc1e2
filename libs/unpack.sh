#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied into $1/aar: its classes go into one jar
# (android-libs.jar, test-monitor's into test-libs.jar), its resources stay in aar/<name>/res,
# patched where Debian's aapt v1 refuses them, and its package is listed for aapt's R classes.
set -euo pipefail
target=$1
cd "$target"
rm -rf classes test-classes aar-packages.txt aar-res.txt
mkdir -p classes test-classes
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  into=classes; [ "$name" = test-monitor ] && into=test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$into"
  done
  [ "$name" = test-monitor ] && continue
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1 >> aar-packages.txt
  # aapt v1 has no navigation resource type (AboutLibraries ships a graph the app does not use).
  rm -rf "$dir/res/navigation"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' {} +
    echo "$target/$dir/res" >> aar-res.txt
  fi
done
rm -f android-libs.jar test-libs.jar classes/META-INF/MANIFEST.MF test-classes/META-INF/MANIFEST.MF
(cd classes && jar cf ../android-libs.jar .)
(cd test-classes && jar cf ../test-libs.jar .)
