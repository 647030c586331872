#!/bin/bash
set -e
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" } /class/ { type = $(NF - 1) }
    /=/ { if (type == "style") gsub("_", ".", $4); print "<public type=\"" type "\" name=\"" $4 "\" id=\"" int($6) "\"/>" }
    END { print "</resources>" }' src/main/java/com/prirazo/foodcheck/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
    -I "$1" -F target/foodcheck.ap_
unzip -o "$2" classes.jar -d target
