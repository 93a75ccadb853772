# Links src/main/res into target/app.apk with R.java's ids; puts androidx.test:monitor's classes on the tests' path.
# $1: the android-all jar, $2: the androidx.test:monitor AAR
set -e
mkdir -p target/test-classes
awk '$4=="class"{t=$5}$3=="int"{printf "com.solbevia.enterprise.app:%s/%s = 0x%x\n",t,$4,$6}' \
  src/main/java/com/solbevia/enterprise/app/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
cd target/test-classes && jar xf "$2" classes.jar && jar xf classes.jar && rm classes.jar
