#!/usr/bin/env bash
# Unpacks every AAR dependency: its jars go into target/classes (compile and test class paths),
# its res/ is linked with the app's res by aapt into target/app.ap_, and R classes are compiled
# for the app and for each library package that reads its own R.
set -e
T=target; rm -rf $T/aar $T/r $T/classes $T/test-classes; mkdir -p $T/aar $T/r $T/classes
RES=(-S src/main/res); PKGS=; n=0
for a in "$@"; do
  d=$T/aar/$((n++))-$(basename "$a" .aar); unzip -qo "$a" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -n "$(ls -A $d/res 2>/dev/null)" ] && RES+=(-S $d/res)
  [ -s $d/R.txt ] && PKGS+=:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${PKGS#:}" -J $T/r -F $T/app.ap_
javac -nowarn -d $T/classes $(find $T/r -name R.java)
