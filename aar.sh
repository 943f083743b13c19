# Unpacks the AARs given into target/classes and makes R with Debian's aapt from them and src/main/res.
set -e
command -v aapt >/dev/null || { apt-get update -q && apt-get install -yq aapt android-framework-res; }
t=target/aar; rm -rf $t; mkdir -p $t/r target/classes
s= p=
for a; do
  d=$t/$(basename $a .aar); unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d target/classes
  [ ! -d $d/res ] || s="$s -S $d/res"
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $s -J $t/r -F $t/res.apk --extra-packages ${p#:}
javac -nowarn -d target/classes $(find $t/r -name '*.java')
