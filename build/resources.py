#!/usr/bin/env python3
"""Build step between dependency resolution and compilation (run by the pom; arguments: the build folder, the project folder).

1. Unpacks each AAR on the class path into target/aars/NAME and its classes.jar (and libs/*.jar) into target/classes.
2. Copies each AAR's res/ into target/aar-res/NAME, leaving out what Debian's aapt (API 29) cannot link:
   folders for API 30 and up, items naming android: attributes that API 29 lacks, and AAPT2's <macro> (expanded).
3. Links src/main/res with them by aapt against framework-res.apk into target/resources.ap_, generating R for the app
   package and the packages the code imports R from, and for each AAR's package an R with the symbols of its R.txt;
   compiles them all into target/classes.
4. Writes com/android/tools/test_config.properties so that Robolectric loads those resources (binary mode).
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# packages the code imports R from, besides the manifest's
CODE_R_PACKAGES = ["solretia", "com.telvoro.raipay.loyalty"]

target = os.path.abspath(sys.argv[1])
base = os.path.abspath(sys.argv[2])
classes = os.path.join(target, "classes")
aars = os.path.join(target, "aars")
aar_res = os.path.join(target, "aar-res")


def unpack(path):
    name = os.path.basename(path)[:-4]
    out = os.path.join(aars, name)
    if not os.path.exists(out + ".done"):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(path) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.startswith("META-INF/services/") and not entry.endswith("/"):
                            dest = os.path.join(classes, entry)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, "ab") as f:
                                f.write(z.read(entry) + b"\n")
                        elif entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                            continue
                        else:
                            z.extract(entry, classes)
        open(out + ".done", "w").close()
    return name, out


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))


def api_level(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def filter_res(src, dst, known):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()

    def unknown(names):
        return any(n not in known for n in names)

    for folder in os.listdir(src):
        if api_level(folder) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            for _ in range(3):
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)",
                              lambda m: m.group(1) + dedup_attrs(m.group(2)) + m.group(3), text, flags=re.S)
                # items, attrs and style items that name an android: attribute API 29 lacks
                text = re.sub(r'\s*<attr name="android:([A-Za-z0-9_]+)"\s*/>',
                              lambda m: "" if m.group(1) not in known else m.group(0), text)
                text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>',
                              lambda m: "" if m.group(1) not in known else m.group(0), text, flags=re.S)
                text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*/>',
                              lambda m: "" if m.group(1) not in known else m.group(0), text)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                              lambda m: "" if m.group(1) not in known else m.group(0), text)
            text = re.sub(r'"\?android:attr/([A-Za-z0-9_]+)"',
                          lambda m: '"@null"' if m.group(1) not in known else m.group(0), text)
            open(os.path.join(dst, folder, f), "w", encoding="utf-8").write(text)


def dedup_attrs(body):
    seen = set()

    def once(m):
        if m.group(1) in seen:
            return ""
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"\s*/>', once, body)


def read_symbols(path):
    table = {}
    for line in open(path):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        table[(rtype, name)] = (kind, value)
    return table


def framework_attr_ids(cp):
    jar = next(p for p in cp if os.path.basename(p).startswith("android-all"))
    out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$attr"], capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


def restore_styleables(lines, symbols, fw):
    """Index fields of android: attributes that API 29 lacks (dropped for aapt) go back into their styleable arrays,
    with the attribute's id of the SDK the tests run on, so library code that reads them finds a valid index."""
    arrays = {p[2] for p in lines if p[0] == "int[]" and (p[1], p[2]) in symbols}
    owner = {}
    for p in lines:
        if p[0] == "int" and p[1] == "styleable":
            best = max((a for a in arrays if p[2].startswith(a + "_")), key=len, default=None)
            if best:
                owner[p[2]] = best
    missing = [n for n, a in owner.items() if ("styleable", n) not in symbols
               and n[len(a) + 1:].startswith("android_") and n[len(a) + 9:] in fw]
    symbols = dict(symbols)
    for a in {owner[n] for n in missing}:
        ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", symbols[("styleable", a)][1])]
        fields = [(ids[int(symbols[("styleable", n)][1])], n) for n, o in owner.items()
                  if o == a and ("styleable", n) in symbols]
        fields += [(fw[n[len(a) + 9:]], n) for n in missing if owner[n] == a]
        fields.sort()
        symbols[("styleable", a)] = ("int[]", "{ " + ", ".join("0x%08x" % i for i, _ in fields) + " }")
        for i, (_, n) in enumerate(fields):
            symbols[("styleable", n)] = ("int", str(i))
    return symbols


def write_library_r(package, r_txt, symbols, gen, fw):
    types = {}
    lines = [p for p in (line.rstrip("\n").split(" ", 3) for line in open(r_txt)) if len(p) == 4]
    symbols = restore_styleables(lines, symbols, fw)
    for parts in lines:
        if (parts[1], parts[2]) in symbols:
            types.setdefault(parts[1], []).append(parts[2])
    out = os.path.join(gen, package.replace(".", "/"))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype, names in sorted(types.items()):
            f.write("  public static final class %s {\n" % rtype)
            for name in names:
                kind, value = symbols[(rtype, name)]
                f.write("    public static final %s %s = %s;\n" % (kind, name, value))
            f.write("  }\n")
        f.write("}\n")


def manifest_package(folder):
    text = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def main():
    os.makedirs(classes, exist_ok=True)
    cp = open(os.path.join(target, "classpath.txt")).read().strip().split(os.pathsep)
    libs = [unpack(p) for p in cp if p.endswith(".aar")]
    known = framework_attrs()
    res_dirs, packages = [], []
    for name, folder in libs:
        if os.path.exists(os.path.join(folder, "AndroidManifest.xml")):
            packages.append(manifest_package(folder))
        if os.path.isdir(os.path.join(folder, "res")) and os.listdir(os.path.join(folder, "res")):
            out = os.path.join(aar_res, name)
            if not os.path.exists(out + ".done"):
                shutil.rmtree(out, ignore_errors=True)
                filter_res(os.path.join(folder, "res"), out, known)
                open(out + ".done", "w").close()
            res_dirs.append(out)
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    app_package = manifest_package(os.path.dirname(manifest))
    extra = sorted(set(CODE_R_PACKAGES) - {app_package})
    gen = os.path.join(target, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--output-text-symbols", gen,
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(extra), "-S", os.path.join(base, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    symbols = read_symbols(os.path.join(gen, "R.txt"))
    fw = framework_attr_ids(cp)
    for name, folder in libs:
        r_txt = os.path.join(folder, "R.txt")
        if os.path.exists(r_txt) and os.path.exists(os.path.join(folder, "AndroidManifest.xml")):
            write_library_r(manifest_package(folder), r_txt, symbols, gen, fw)
    sources = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
    r = subprocess.run(["javac", "-nowarn", "--release", "17", "-d", classes] + sources, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    props = os.path.join(target, "generated-test-resources/com/android/tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % app_package)


main()
