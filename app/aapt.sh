#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt v1: R classes for the app and for each library
# package (target/generated-sources/r), the resource apk, and the Robolectric config that names them.
set -euo pipefail
root=$(cd "$1" && pwd); libs=$2; target=$3
mkdir -p "$target/generated-sources/r" "$target/test-config/com/android/tools"
res=(-S "$root/src/main/res")
while read -r dir; do res+=(-S "$dir"); done < "$libs/aar-res.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(sort -u "$libs/aar-packages.txt" | paste -sd:)" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.welnodor.notes.reminder
PROPS
