#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java and stubs/java into target/included-src, leaving out the files named in
   build-excluded.txt (a path a line; files that do not compile yet).
2. Unpacks each library AAR that dependency:copy-dependencies put in target/aars: its classes
   into target/classes (target/test-aar-classes for the test-only AARs), its res/ and R.txt
   into target/android/libs/<name>/, with the changes Debian's aapt (v1, API 29) needs.
3. Builds a small 'android' supplement package with the API 30+ framework symbols that the
   libraries use, under their real ids taken from android-all's android.R.
4. Merges the libraries' manifest components (providers, services, receivers and their meta-data)
   into target/android/AndroidManifest.xml, as Android's manifest merger would.
5. Runs aapt over the app's res and every library's res: R.java for com.lanmenia.app, R.txt and
   target/android/resources.ap_; then writes each library's R class from its R.txt with the
   final values, and Robolectric's test_config.properties.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE, TARGET = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
APP_PACKAGE = "com.lanmenia.app"
# Project packages that use R under their own name.
EXTRA_R_PACKAGES = ["com.lanmenia.ui", "app"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = os.path.join(TARGET, "android")
LIBS = os.path.join(ANDROID, "libs")
GEN = os.path.join(TARGET, "generated-sources", "android")


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return r.stdout


def copy_sources():
    excluded = set()
    path = sys.argv[3] if len(sys.argv) > 3 else os.path.join(BASE, "build-excluded.txt")
    if os.path.exists(path):
        excluded = {l.strip() for l in open(path) if l.strip() and not l.startswith("#")}
    out = os.path.join(TARGET, "included-src")
    shutil.rmtree(out, ignore_errors=True)
    for root in ("src/main/java", "stubs/java"):
        top = os.path.join(BASE, root)
        for d, _, files in os.walk(top):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), BASE)
                if rel in excluded or not f.endswith((".java", ".kt")):
                    continue
                dest = os.path.join(out, os.path.relpath(os.path.join(d, f), top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(os.path.join(d, f), dest)


# ---------------------------------------------------------------- AARs
def unpack_aars():
    libs = []
    for folder, classes in (("aars", "classes"), ("test-aars", "test-aar-classes")):
        for aar in sorted(glob.glob(os.path.join(TARGET, folder, "*.aar"))):
            name = os.path.basename(aar)[:-4]
            dest = os.path.join(LIBS, name)
            stamp = os.path.join(dest, ".unpacked")
            with zipfile.ZipFile(aar) as z:
                if not os.path.exists(stamp):
                    shutil.rmtree(dest, ignore_errors=True)
                    os.makedirs(dest)
                    for e in z.namelist():
                        if e.startswith("res/") or e in ("R.txt", "AndroidManifest.xml"):
                            z.extract(e, dest)
                        elif e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar")):
                            jar = os.path.join(dest, "jars", e.replace("/", "_"))
                            os.makedirs(os.path.dirname(jar), exist_ok=True)
                            with open(jar, "wb") as f:
                                f.write(z.read(e))
                    open(stamp, "w").close()
            cls = os.path.join(TARGET, classes)
            cstamp = os.path.join(dest, ".classes-" + classes)
            if not os.path.exists(cstamp) or not os.path.exists(cls):
                for jar in glob.glob(os.path.join(dest, "jars", "*.jar")):
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if e.endswith("/"):
                                continue
                            if e.startswith("META-INF/") and not e.endswith(".kotlin_module"):
                                continue
                            j.extract(e, cls)
                open(cstamp, "w").close()
            if folder == "aars" and (os.path.isdir(os.path.join(dest, "res")) or os.path.exists(os.path.join(dest, "R.txt"))):
                libs.append(dest)
    return libs


def lib_package(dest):
    m = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read())
    return m.group(1)


def framework_symbols():
    out = run(["aapt", "dump", "resources", FRAMEWORK])
    return set(re.findall(r"spec resource 0x01[0-9a-f]{6} android:(\w+/[\w.]+):", out))


def fix_library_res(libs, known):
    """Rewrites what aapt v1 cannot read; returns the android:* symbols it lacks."""
    missing = set()
    macros = {}
    for dest in libs:
        for f in glob.glob(os.path.join(dest, "res", "values*", "*.xml")):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()
    fractions = set()
    for dest in libs:
        for f in glob.glob(os.path.join(dest, "res", "values*", "*.xml")):
            fractions.update(re.findall(r'<dimen name="([^"]+)">[-\d.]+%</dimen>', open(f, encoding="utf-8").read()))
    fixed_ids = set()
    for dest in libs:
        res = os.path.join(dest, "res")
        if not os.path.isdir(res):
            continue
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            orig = text
            folder = os.path.basename(os.path.dirname(f))
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<(font|fraction) name="([^"]+)"([^>]*)>', r'<item type="\1" name="\2"\3>', text)
                text = re.sub(r'</(font|fraction)>', "</item>", text)
                text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)

                def styleable(m):
                    t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", m.group(0))
                    return re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", t)
                text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r"@dimen/([\w.]+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), text)
            if text != orig:
                open(f, "w", encoding="utf-8").write(text)
            for m in re.finditer(r'@id/([\w.]+)', text):
                fixed_ids.add(m.group(1))
            for m in re.finditer(r'(?:[?@]android:|\?android:attr/)(?:(\w+)/)?([\w.]+)', text):
                kind = m.group(1) or "attr"
                if f"{kind}/{m.group(2)}" not in known:
                    missing.add((kind, m.group(2)))
            for m in re.finditer(r'android:(\w+)=', text):
                if "attr/" + m.group(1) not in known:
                    missing.add(("attr", m.group(1)))
            for m in re.finditer(r'<(?:item|attr) name="android:(\w+)"', text):
                if "attr/" + m.group(1) not in known:
                    missing.add(("attr", m.group(1)))
    ids = os.path.join(ANDROID, "extra-res", "values")
    os.makedirs(ids, exist_ok=True)
    with open(os.path.join(ids, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(fixed_ids)) + "</resources>\n")
    return missing


def android_r_values(kinds):
    jar = os.path.join(TARGET, "tools", "android-all.jar")
    out = run(["javap", "-constants", "-classpath", jar] + [f"android.R${k}" for k in sorted(kinds)])
    values, kind = {}, None
    for line in out.splitlines():
        m = re.match(r"public final class android\.R\$(\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"public static final int (\w+) = (-?\d+);", line)
        if m and kind:
            values[(kind, m.group(1))] = int(m.group(2)) & 0xFFFFFFFF
    return values


def build_supplement(missing):
    apk = os.path.join(ANDROID, "android-supplement.apk")
    values = android_r_values({k for k, _ in missing})
    wanted = sorted((k, n) for k, n in missing if (k, n) in values)
    key = hashlib.sha1(repr(wanted).encode()).hexdigest()
    stamp = apk + "." + key
    if os.path.exists(stamp):
        return apk
    src = os.path.join(ANDROID, "supplement")
    shutil.rmtree(src, ignore_errors=True)
    os.makedirs(os.path.join(src, "res", "values"))
    with open(os.path.join(src, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    body, public = [], []
    for kind, name in wanted:
        if kind == "attr":
            body.append(f'  <attr name="{name}" format="reference|color|dimension|float|integer|string|boolean|fraction|enum|flags"/>')
        elif kind == "color":
            body.append(f'  <color name="{name}">#ff808080</color>')
        elif kind == "dimen":
            body.append(f'  <dimen name="{name}">0dp</dimen>')
        elif kind == "style":
            body.append(f'  <style name="{name}"/>')
        else:
            body.append(f'  <item type="{kind}" name="{name}">0</item>' if kind != "string" else f'  <string name="{name}"/>')
        public.append(f'  <public type="{kind}" name="{name}" id="0x{values[(kind, name)]:08x}"/>')
    with open(os.path.join(src, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(body) + "\n</resources>\n")
    with open(os.path.join(src, "res", "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(src, "AndroidManifest.xml"),
         "-S", os.path.join(src, "res"), "-F", apk])
    for old in glob.glob(apk + ".*"):
        os.remove(old)
    open(stamp, "w").close()
    return apk


# ---------------------------------------------------------------- manifest
ANDROID_NS = "http://schemas.android.com/apk/res/android"
TOOLS_NS = "http://schemas.android.com/tools"


def merge_manifests(libs):
    """The app's manifest plus each library's application components; components declared by several
    libraries under one name (e.g. androidx.startup's InitializationProvider) get the union of their
    meta-data."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", TOOLS_NS)
    name = "{%s}name" % ANDROID_NS
    tree = ET.parse(os.path.join(BASE, "src/main/AndroidManifest.xml"))
    app = tree.getroot().find("application")
    have = {(e.tag, e.get(name)): e for e in app}
    for dest in libs:
        text = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        lib_app = ET.fromstring(text.replace("${applicationId}", APP_PACKAGE)).find("application")
        for e in (lib_app if lib_app is not None else []):
            for el in e.iter():
                for attr in [a for a in el.attrib if a.startswith("{%s}" % TOOLS_NS)]:
                    del el.attrib[attr]
            key = (e.tag, e.get(name))
            if key not in have:
                app.append(e)
                have[key] = e
            else:
                known = {m.get(name) for m in have[key]}
                have[key].extend(m for m in e if m.get(name) not in known)
    out = os.path.join(ANDROID, "AndroidManifest.xml")
    tree.write(out, encoding="utf-8", xml_declaration=True)
    return out


# ---------------------------------------------------------------- R classes
def parse_rtxt(path):
    entries = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def write_r(package, entries, final):
    by_kind = {}
    for typ, kind, name, _ in entries:
        value = final.get((kind, name))
        if value is None or value[0] != typ:
            continue
        by_kind.setdefault(kind, {})[name] = (typ, value[1])
    lines = [f"package {package};", "", "public final class R {"]
    for kind in sorted(by_kind):
        lines.append(f"  public static final class {kind} {{")
        for name, (typ, value) in sorted(by_kind[kind].items()):
            if typ == "int[]":
                lines.append(f"    public static final int[] {name} = {value.strip()};")
            else:
                lines.append(f"    public static final int {name} = {value.strip()};")
        lines.append("  }")
    lines.append("}")
    out = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w").write("\n".join(lines) + "\n")


def main():
    copy_sources()
    os.makedirs(ANDROID, exist_ok=True)
    libs = unpack_aars()
    known = framework_symbols()
    missing = fix_library_res(libs, known)
    supplement = build_supplement(missing)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    manifest = merge_manifests(libs)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest,
           "-S", os.path.join(BASE, "src/main/res")]
    for dest in libs:
        if os.path.isdir(os.path.join(dest, "res")):
            cmd += ["-S", os.path.join(dest, "res")]
    cmd += ["-S", os.path.join(ANDROID, "extra-res"), "-I", supplement, "-I", FRAMEWORK]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", GEN, "--output-text-symbols", ANDROID, "-F", os.path.join(ANDROID, "resources.ap_")]
    run(cmd)
    final = {}
    for typ, kind, name, value in parse_rtxt(os.path.join(ANDROID, "R.txt")):
        final[(kind, name)] = (typ, value)
    packages = {}
    for dest in libs:
        rtxt = os.path.join(dest, "R.txt")
        if os.path.exists(rtxt):
            packages.setdefault(lib_package(dest), []).extend(parse_rtxt(rtxt))
    for package in EXTRA_R_PACKAGES:
        packages[package] = parse_rtxt(os.path.join(ANDROID, "R.txt"))
    for package, entries in packages.items():
        if package != APP_PACKAGE:
            write_r(package, entries, final)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n"
                f"android_resource_apk={os.path.join(ANDROID, 'resources.ap_')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
