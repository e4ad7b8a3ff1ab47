#!/bin/sh
# Unpacks each AAR that maven-dependency-plugin copied: its classes (and libs/*.jar) into the class output,
# its res/ kept for aapt. Then Debian's aapt makes R from src/main/res and the AARs' res, and the resource apk
# that Robolectric reads. Arguments: basedir, aar dir, class output dir, R source dir, apk path.
set -e
base=$1; aars=$2; classes=$3; rdir=$4; apk=$5
mkdir -p "$classes" "$rdir"
res="-S $base/src/main/res"
for f in "$aars"/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ] || [ ! -f "$classes/.aars" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    # Old aapt reads no <id name=".."/> (lifecycle and savedstate declare their view-tree ids so): write them as items.
    if [ -d "$d/res/values" ]; then sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/' "$d"/res/values/*.xml; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes" -x 'META-INF/*'; fi
    done
  fi
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
done
touch "$classes/.aars"
aapt package -f -m --auto-add-overlay -J "$rdir" -M "$base/src/main/AndroidManifest.xml" $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages com.bumptech.glide:androidx.appcompat:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:androidx.appcompat.resources:androidx.core:com.google.android.material:androidx.cardview:androidx.coordinatorlayout:androidx.recyclerview:androidx.transition:androidx.viewpager2:androidx.fragment:androidx.swiperefreshlayout:androidx.drawerlayout:com.luck.picture.lib:com.flyco.tablayout:com.suke.widget:com.app.core:com.app.baseproduct:com.baidu.ocr.ui:com.app.base.alipay:com.example.wxpay:com.yuanfen.widget.webwidget \
  -F "$apk"
