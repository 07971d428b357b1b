#!/bin/bash
# Builds R.java and the resources, under R's ids, into target/.
set -e
V=14-robolectric-10818077
R=src/main/java/com/ralnerex/science15153/R.java
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$V
javac -d target/classes $R
mkdir -p target/gen target/res/values
# public.xml keeps R's ids; an id needs an item too
awk 'BEGIN { print "<resources>" } END { print "</resources>" } /class [a-z]/ { t = $5 }
  / int / { sub(";", "", $6); print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>"
    if (t == "id") print "<item type=\"id\" name=\"" $4 "\"/>" }' $R > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -J target/gen \
  -I ~/.m2/repository/org/robolectric/android-all/$V/android-all-$V.jar -F target/science15153.apk
