#!/bin/bash
# Builds the app and checks its ids, main layout and manifest.
set -e
bash build.sh
fail() { echo "FAIL: $1"; exit 1; }
ids() { grep -o '\w* *= *0x\w*' $1 | tr -d ' ' | sort; }
[ "$(ids src/main/java/com/ralnerex/science15153/R.java)" = "$(ids target/gen/R.java)" ] || fail "R's ids"
# has FILE ELEMENT ATTRIBUTE=VALUE
has() {
  aapt dump xmltree target/science15153.apk $1 | tr -d '\n' | sed 's/E:/\n&/g; s/([^)]*)//g' |
    grep -q "E: $2 .*android:$3" || fail "$1: $2 $3"
}
L=res/layout/activity_main.xml
has $L WebView id=@0x7f0801e6
has $L ProgressBar id=@0x7f08015f
for a in label=@0x7f0f001c icon=@0x7f0d0000 roundIcon=@0x7f0d0004 theme=@0x7f10020c \
  fullBackupContent=@0x7f120000 dataExtractionRules=@0x7f120001; do
  has AndroidManifest.xml application $a
done
echo "3 passed, 0 failed"
