#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun-plugin in `initialize`).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aar-files: its classes go into
   target/classes (Robolectric's own test AARs into target/test-classes), its res/ is copied to
   target/libres/<artifactId> with the rewrites Debian's aapt v1 needs.
2. Runs aapt on src/main/AndroidManifest.xml, src/main/res and the libraries' resources: R.java for
   the app and each library package into target/generated-sources/r, and target/resources.ap_.
3. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = sys.argv[1] if len(sys.argv) > 1 else os.getcwd()
TARGET = os.path.join(BASE, "target")
AAR_FILES = os.path.join(TARGET, "aar-files")
AAR_DIR = os.path.join(TARGET, "aar")
LIB_RES = os.path.join(TARGET, "libres")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "vic.tools.random.pick.contain"
TEST_AARS = {"monitor", "espresso-idling-resource"}

# First -S wins: each library before the libraries it depends on.
RES_ORDER = """ads-adservices-java ads-adservices koin-android fragment-ktx activity-ktx lifecycle-livedata-ktx
lifecycle-runtime-android lifecycle-runtime-ktx-android lifecycle-viewmodel-android lifecycle-viewmodel-ktx material
cardview constraintlayout appcompat appcompat-resources coordinatorlayout cursoradapter drawerlayout emoji2-views-helper
emoji2 lifecycle-process room-runtime rxandroid savedstate-ktx sqlite-framework sqlite transition dynamicanimation
legacy-support-core-utils documentfile localbroadcastmanager print vectordrawable-animated vectordrawable viewpager2
fragment activity lifecycle-viewmodel-savedstate loader lifecycle-livedata lifecycle-livedata-core-ktx
lifecycle-livedata-core core-runtime profileinstaller recyclerview customview-poolingcontainer core-ktx savedstate
startup-runtime tracing viewpager customview core annotation-experimental interpolator versionedparcelable""".split()


def unpack():
    for name in sorted(os.listdir(AAR_FILES)):
        if not name.endswith(".aar"):
            continue
        artifact = name[:-4]
        dest = os.path.join(AAR_DIR, artifact)
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(os.path.join(AAR_FILES, name)) as aar:
            aar.extractall(dest)
        classes = os.path.join(TARGET, "test-classes" if artifact in TEST_AARS else "classes")
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)


def manifest_package(artifact):
    path = os.path.join(AAR_DIR, artifact, "AndroidManifest.xml")
    if not os.path.isfile(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text


def rewrite_common(text, macros):
    def expand(m):
        value = macros[m.group(1)]
        while True:
            inner = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda n: macros[n.group(1)], value)
            if inner == value:
                return value
            value = inner
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", expand, text)
    text = re.sub(r"@android:color/system_[A-Za-z0-9_]+", "#ff808080", text)
    if "android:lStar=" in text:
        text = text.replace("android:lStar=", "app:lStar=")
        if "xmlns:app=" not in text:
            text = re.sub(r"<selector\b", '<selector xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
    return text


def prepare_library_res(artifact):
    src = os.path.join(AAR_DIR, artifact, "res")
    dest = os.path.join(LIB_RES, artifact)
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    if os.path.isdir(dest):
        return dest
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml"):
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>',
                                     open(os.path.join(root, f), encoding="utf-8").read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(src):
        folder = os.path.basename(root)
        out_dir = os.path.join(dest, os.path.relpath(root, src))
        os.makedirs(out_dir, exist_ok=True)
        for f in files:
            source, target = os.path.join(root, f), os.path.join(out_dir, f)
            if not f.endswith(".xml"):
                shutil.copyfile(source, target)
                continue
            text = open(source, encoding="utf-8").read()
            if folder.startswith("values"):
                text = rewrite_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            text = rewrite_common(text, macros)
            open(target, "w", encoding="utf-8").write(text)
    return dest


def newest(path):
    times = [os.path.getmtime(path)]
    for root, _, files in os.walk(path):
        times += [os.path.getmtime(os.path.join(root, f)) for f in files]
    return max(times)


def run_aapt():
    libs = [a for a in RES_ORDER if os.path.isdir(os.path.join(AAR_DIR, a))]
    sources = [APP_RES] + [d for d in (prepare_library_res(a) for a in libs) if d]
    packages = []
    for a in libs:
        p = manifest_package(a)
        if p and p != PACKAGE and p not in packages:
            packages.append(p)
    if os.path.isfile(APK) and os.path.isdir(GEN) and \
            os.path.getmtime(APK) > max(newest(APP_RES), os.path.getmtime(MANIFEST)):
        return
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST]
    for s in sources:
        cmd += ["-S", s]
    cmd += ["-I", FRAMEWORK, "-J", GEN, "-F", APK, "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)


def write_test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_resource_apk={APK}\n")
        f.write(f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    os.makedirs(os.path.join(TARGET, "classes"), exist_ok=True)
    os.makedirs(os.path.join(TARGET, "test-classes"), exist_ok=True)
    unpack()
    run_aapt()
    write_test_config()
