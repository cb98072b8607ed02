#!/usr/bin/env python3
"""Android resource step of the Maven build (what the Android Gradle plugin would do).

- unpacks every AAR that Maven resolved (target/aars-main.txt, target/aars-test.txt) and
  puts its classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes);
- compiles src/main/res and each AAR's res with aapt2 and links them against the framework
  into target/resources.apk, writing the app's R.java and R.txt;
- writes an R class for each AAR's package from its R.txt with the linked values;
- tells Robolectric where the manifest, the resource apk and the assets are.

Usage: android_res.py PROJECT_DIR FRAMEWORK_RES_APK
"""
import hashlib
import os
import re
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.welvonia.beautifualschool"

base = os.path.abspath(sys.argv[1])
framework = sys.argv[2]
target = os.path.join(base, "target")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
app_res = os.path.join(base, "src/main/res")
assets = os.path.join(base, "src/main/assets")
aar_dir = os.path.join(target, "aar")
flat_dir = os.path.join(target, "aapt")
r_dir = os.path.join(target, "generated-sources/r")
apk = os.path.join(target, "resources.apk")


def read_paths(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def unpack(aar, classes_out):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aar_dir, name)
    stamp = os.path.join(out, ".unpacked")
    if not os.path.exists(stamp):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith(".class"):
                            z.extract(entry, classes_out)
        open(stamp, "w").close()
    return out


def aar_package(out):
    text = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def tree_stamp(*roots):
    h = hashlib.sha1()
    for root in roots:
        if os.path.isfile(root):
            h.update(("%s %d\n" % (root, os.stat(root).st_mtime_ns)).encode())
            continue
        for d, _, files in sorted(os.walk(root)):
            for f in sorted(files):
                p = os.path.join(d, f)
                h.update(("%s %d\n" % (p, os.stat(p).st_mtime_ns)).encode())
    return h.hexdigest()


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))


def compile_res(name, res):
    out = os.path.join(flat_dir, name + ".zip")
    if not os.path.exists(out):
        run(["aapt2", "compile", "--dir", res, "-o", out])
    return out


def parse_rtxt(path):
    entries = []
    for line in open(path, encoding="utf-8"):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            entries.append(m.groups())
    return entries


def write_r(package, entries, values):
    by_type = {}
    for jtype, rtype, name, value in entries:
        jtype, value = values.get((rtype, name), (jtype, value))
        by_type.setdefault(rtype, {})[name] = (jtype, value)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for name, (jtype, value) in sorted(by_type[rtype].items()):
            if jtype == "int[]":
                value = "new int[] " + value
            lines.append("    public static %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(r_dir, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    os.makedirs(flat_dir, exist_ok=True)
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    main_aars = read_paths("aars-main.txt")
    test_aars = [a for a in read_paths("aars-test.txt") if a not in main_aars]
    libs = [unpack(a, classes) for a in main_aars]
    for a in test_aars:
        unpack(a, test_classes)

    stamp = tree_stamp(app_res, assets, manifest, *main_aars)
    stamp_file = os.path.join(target, "resources.stamp")
    if not (os.path.exists(apk) and os.path.exists(stamp_file) and open(stamp_file).read() == stamp):
        flats = []
        for lib in libs:
            res = os.path.join(lib, "res")
            if os.path.isdir(res) and os.listdir(res):
                flats.append(compile_res(os.path.basename(lib), res))
        app_flat = os.path.join(flat_dir, "app.zip")
        if os.path.exists(app_flat):
            os.remove(app_flat)
        flats.append(compile_res("app", app_res))
        cmd = ["aapt2", "link", "-I", framework, "--manifest", manifest, "-o", apk,
               "--java", r_dir, "--output-text-symbols", os.path.join(target, "R.txt"),
               "--auto-add-overlay", "-A", assets]
        for f in flats:
            cmd += ["-R", f]
        run(cmd)
        values = {(rtype, name): (jtype, value) for jtype, rtype, name, value in parse_rtxt(os.path.join(target, "R.txt"))}
        packages = {}
        for lib in libs:
            rtxt = os.path.join(lib, "R.txt")
            if os.path.exists(rtxt):
                packages.setdefault(aar_package(lib), []).extend(parse_rtxt(rtxt))
        for package, entries in packages.items():
            if package != APP_PACKAGE and entries:
                write_r(package, entries, values)
        open(stamp_file, "w").write(stamp)

    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
