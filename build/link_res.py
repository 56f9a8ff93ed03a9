#!/usr/bin/env python3
"""Links the app's resources with those of its AARs, with Debian's aapt (aapt1, API-29 framework-res).

Usage: link_res.py AAR_DIR OUT_SRC AP_FILE FRAMEWORK_RES EXTRA_PACKAGES

AAR_DIR holds each AAR unpacked (res/, R.txt, AndroidManifest.xml). aapt1 predates some of the
AARs' resource syntax, so a copy of each res/ is brought to its older form first: <macro> values are
put in place of @macro/ references, <id> becomes <item type="id">, percentage dimens become fractions,
@id/ references become @+id/, android:lStar and configurations newer than API 29 are dropped.
aapt writes R for the app and EXTRA_PACKAGES; each AAR package gets its own R holding only the
symbols of its R.txt, with the linked values (as a library's R is made).
"""
import os, re, shutil, subprocess, sys

aar_dir, out_src, ap_file, framework, extra = sys.argv[1:6]
build = os.path.dirname(os.path.abspath(ap_file))
res_copy = os.path.join(build, "aar-res")
shutil.rmtree(res_copy, ignore_errors=True)

NEWER = re.compile(r".*-v(3\d|[4-9]\d)(-.*)?$")
MACRO = re.compile(r'<macro name="([^"]*)">([^<]*)</macro>')
libs = []  # (package, R.txt)
res_dirs = []
for name in sorted(os.listdir(aar_dir)):
    lib = os.path.join(aar_dir, name)
    manifest = os.path.join(lib, "AndroidManifest.xml")
    if not os.path.isdir(lib) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if os.path.exists(os.path.join(lib, "R.txt")):
        libs.append((package, os.path.join(lib, "R.txt")))
    res = os.path.join(lib, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dest = os.path.join(res_copy, name)
    shutil.copytree(res, dest, ignore=lambda d, names: [n for n in names if d.endswith("/res") and NEWER.match(n)])
    files = [os.path.join(d, f) for d, _, fs in os.walk(dest) for f in fs if f.endswith(".xml")]
    macros = {}
    for f in files:
        macros.update(MACRO.findall(open(f, encoding="utf-8").read()))
    for f in files:
        text = open(f, encoding="utf-8").read()
        text = MACRO.sub("", text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]*)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
        text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
        open(f, "w", encoding="utf-8").write(text)
    res_dirs.append(dest)

root = os.path.dirname(build)
symbols = os.path.join(build, "r-txt")
os.makedirs(symbols, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-S", os.path.join(root, "src/main/res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", framework, "--extra-packages", extra, "-J", out_src, "-F", ap_file, "--output-text-symbols", symbols]
out = subprocess.run(cmd, capture_output=True, text=True)
errors = [l for l in (out.stdout + out.stderr).splitlines() if l.strip() and "nothing matches overlay" not in l]
if out.returncode != 0:
    sys.exit("\n".join(errors))

values = {}
for line in open(os.path.join(symbols, "R.txt")):
    kind, type_, name, value = line.rstrip("\n").split(" ", 3)
    values[(type_, name)] = (kind, value)

written = set(extra.split(":"))
for package, rtxt in libs:
    if package in written:
        continue
    written.add(package)
    classes = {}
    for line in open(rtxt):
        kind, type_, name, _ = line.rstrip("\n").split(" ", 3)
        found = values.get((type_, name)) or values.get((type_, name.replace("_android_", "_")))
        value = found[1] if found else ("{ }" if kind == "int[]" else "0")
        classes.setdefault(type_, []).append("    public static %s %s = %s;" % (kind, name, value))
    path = os.path.join(out_src, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for type_, fields in classes.items():
            f.write("  public static final class %s {\n%s\n  }\n" % (type_, "\n".join(fields)))
        f.write("}\n")
