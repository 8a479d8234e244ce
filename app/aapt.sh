#!/usr/bin/env bash
# Runs Debian's aapt1 over the app's res and the AARs' res (fixed by aars/unpack-aars.sh):
# R.java for the app's own packages and each library package, and the resource package (.ap_)
# that Robolectric loads through com/android/tools/test_config.properties on the test class path.
set -euo pipefail
app=$1; root=$2; aars=$3
gen=$app/target/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
res=(-S "$root/src/main/res")
pkgs=com.jaldalia.tableOrder:com.jaldalia.commodityManagement:com.belvivia.basis:com.vondear.rxtools
while read -r dir pkg; do res+=(-S "$dir"); pkgs+=":$pkg"; done < "$aars/aar-res.txt"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$pkgs" \
  -F "$app/target/resources.ap_"
cfg=$app/target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$app/target/resources.ap_
android_custom_package=com.talvirio.lifeseller
PROPS
