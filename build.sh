#!/bin/bash
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class [a-z]+ /{t=$5} /0x7f/{sub(";","");print "com.sellerex.books22470:" t "/" $4 " = " $6}' src/main/java/com/sellerex/books22470/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -qop $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/m.jar
unzip -qod target/test-classes target/m.jar
mvn -q test
