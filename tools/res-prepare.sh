#!/usr/bin/env bash
# Turns the AARs copied to target/aar-files into what kotlinc/javac/Robolectric need, with
# Debian's aapt2 (package aapt) and Debian's framework-res.apk (package android-framework-res):
#   classes.jar (+ libs/*.jar) of each AAR -> target/classes
#   app res + AAR res -> target/resources.ap_ (ids pinned to R.java's by a generated public.xml) + library R.java
# Usage: res-prepare.sh <project.basedir> <project.build.directory> <app package>
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
EXPLODED=$OUT/aars; CLASSES=$OUT/classes; GEN=$OUT/generated-sources/aapt; APK=$OUT/resources.ap_
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$EXPLODED" "$CLASSES" "$OUT/flat"
rargs=(); pkgs=()
for aar in "$OUT"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir=$EXPLODED/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E -e 's/<attr name="android:lStar"[[:space:]]*\/>/<attr name="android_lStar" format="float"\/>/g' {} +; touch "$dir/.done"
  fi
  stamp=$CLASSES/META-INF/aar-stamps/$name
  if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ]; then
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"; done
    mkdir -p "$(dirname "$stamp")"; touch "$stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$OUT/flat/$name.zip" ] || "$AAPT2" compile --dir "$dir/res" -o "$OUT/flat/$name.zip"
    rargs+=(-R "$OUT/flat/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"); fi
done
# Pin every resource the app ships to the id that the committed R.java gives it
PINS=$OUT/pins/values; mkdir -p "$PINS"
python3 - "$BASE/src/main/java/$(echo "$APP_PKG" | tr . /)/R.java" "$BASE/src/main/res" > "$PINS/public.xml" <<'PY'
import os, re, sys
rjava, res = sys.argv[1], sys.argv[2]
ids, typ = {}, None
for line in open(rjava):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: typ = m.group(1); continue
    m = re.match(r'\s*public static int (\w+) = (\d+);', line)
    if m and typ not in ("styleable",): ids[(typ, m.group(1))] = int(m.group(2))
have = {k for k in ids if k[0] == "id"}
xml_names = {}
tags = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "string-array": "array",
        "integer-array": "array", "array": "array", "attr": "attr", "item": None}
for d in os.listdir(res):
    t = d.split("-")[0]
    for f in os.listdir(os.path.join(res, d)):
        if t != "values":
            have.add((t, os.path.splitext(f)[0].split(".")[0]))
            continue
        for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', open(os.path.join(res, d, f)).read()):
            if tags.get(tag):
                have.add((tags[tag], name.replace(".", "_"))); xml_names[(tags[tag], name.replace(".", "_"))] = name
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
for (t, n) in sorted(have & set(ids)):
    print(f'    <public type="{t}" name="{xml_names.get((t, n), n)}" id="0x{ids[(t, n)]:08x}" />')
print('</resources>')
PY
rm -f "$OUT/flat/app.zip" "$OUT/flat/pins.zip"; "$AAPT2" compile --dir "$BASE/src/main/res" -o "$OUT/flat/app.zip"
"$AAPT2" compile --dir "$OUT/pins" -o "$OUT/flat/pins.zip"
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN" "$OUT/aapt-r"; mkdir -p "$GEN" "$OUT/aapt-r"
# overlays: later -R wins, so libraries first and the app last
"$AAPT2" link -o "$APK" --manifest "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  --auto-add-overlay "${rargs[@]}" -R "$OUT/flat/app.zip" -R "$OUT/flat/pins.zip" "${assets[@]}" \
  --java "$OUT/aapt-r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  --output-text-symbols "$OUT/R.txt"
cp -r "$OUT/aapt-r/." "$GEN/"; rm -f "$GEN/$(echo "$APP_PKG" | tr . /)/R.java"
echo "aapt2: ${#rargs[@]} -R args, ${#pkgs[@]} library R packages -> $APK"
