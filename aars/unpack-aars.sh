#!/usr/bin/env bash
# Unzips each AAR of $1 into $2/aars/<name>/, rewrites its res for Debian's aapt1 (see README),
# merges every classes.jar (and libs/*.jar) into $2/aar-classes.jar and lists the res folders
# and packages for app/aapt.sh in $2/aar-res.txt.
set -euo pipefail
src=$1; out=$2
rm -rf "$out/aars" "$out/aar-merge"; mkdir -p "$out/aars" "$out/aar-merge"
: > "$out/aar-res.txt"
for f in "$src"/*.aar; do
  n=$(basename "$f" .aar); d="$out/aars/$n"
  mkdir -p "$d"; (cd "$d" && unzip -qo "$f")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out/aar-merge" && unzip -qqo "$j" -x "META-INF/*" 2>/dev/null || true)
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id(\s+name="[^"]*")\s*\/>/<item type="id"$1\/>/g;
      s/<attr\s+format="[^"]*"\s+name="(android:[^"]*)"/<attr name="$1"/g;
      s/<attr\s+name="(android:[^"]*)"\s+format="[^"]*"/<attr name="$1"/g;
      s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;'
    find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml")
    # the old support library (only ARouter calls it) clashes with androidx.core: classes only
    case $pkg in android.support.*) continue ;; esac
    echo "$d/res $pkg" >> "$out/aar-res.txt"
  fi
done
rm -f "$out/aar-classes.jar"
(cd "$out/aar-merge" && jar cf "$out/aar-classes.jar" .)
