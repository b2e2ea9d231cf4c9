#!/usr/bin/env python3
"""Runs Debian's aapt (v1) over the app's res/ and the AARs' res/: writes R.java for the app and every AAR
package, and the resources APK that Robolectric loads.

AAR resources are written for aapt2, so a patched copy is made: <id name="x"/> becomes an id item, format is
dropped from android: attrs inside declare-styleable, and every id named anywhere is declared in one overlay.
Usage: aapt.py <project root> <unzipped AARs dir> <build dir>
"""
import os
import re
import shutil
import subprocess
import sys

root, aars, out = sys.argv[1:4]
work = os.path.join(out, "aapt")
shutil.rmtree(work, ignore_errors=True)
java_out = os.path.join(out, "generated-sources", "aapt")
shutil.rmtree(java_out, ignore_errors=True)
os.makedirs(java_out)

ID_REF = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'(<declare-styleable.*?</declare-styleable>)', re.S)
ANDROID_ATTR = re.compile(r'<attr\s[^>]*name="android:[^"]+"[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')

ids = set()
res_dirs = [os.path.join(root, "src", "main", "res")]
packages = []
for lib in sorted(os.listdir(aars)):
    lib_dir = os.path.join(aars, lib)
    manifest = os.path.join(lib_dir, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m and os.path.isdir(os.path.join(lib_dir, "res")):
            packages.append(m.group(1))
    if not os.path.isdir(os.path.join(lib_dir, "res")):
        continue
    dest = os.path.join(work, "libs", lib)
    shutil.copytree(os.path.join(lib_dir, "res"), dest)
    for dirpath, _, files in os.walk(dest):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(dirpath, f)
            text = open(p, encoding="utf-8").read()
            ids.update(ID_REF.findall(text))
            if os.path.basename(dirpath).startswith("values"):
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = STYLEABLE.sub(lambda m: ANDROID_ATTR.sub(lambda a: FORMAT.sub("", a.group(0)), m.group(1)), text)
                open(p, "w", encoding="utf-8").write(text)
    res_dirs.append(dest)

for dirpath, _, files in os.walk(res_dirs[0]):
    for f in files:
        if f.endswith(".xml"):
            ids.update(ID_REF.findall(open(os.path.join(dirpath, f), encoding="utf-8").read()))
ids = {i for i in ids if not i.startswith("android:")}
overlay = os.path.join(work, "ids", "values")
os.makedirs(overlay)
with open(os.path.join(overlay, "aapt_ids.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(ids):
        f.write('  <item type="id" name="%s"/>\n' % i)
    f.write('</resources>\n')
res_dirs.append(os.path.dirname(overlay))

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "--min-sdk-version", "21", "--target-sdk-version", "29",
       "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
       "-I", "/usr/share/android-framework-res/framework-res.apk"]
assets = os.path.join(root, "src", "main", "assets")
# The app's assets, then each AAR's (as a library's assets go into the app).
for a in [assets] + [os.path.join(aars, lib, "assets") for lib in sorted(os.listdir(aars))]:
    if os.path.isdir(a):
        cmd += ["-A", a]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-J", java_out, "--extra-packages", ":".join(packages), "-F", os.path.join(out, "resources.ap_")]
sys.exit(subprocess.call(cmd))
