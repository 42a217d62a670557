#!/usr/bin/env python3
"""The Android step of the Maven build (generate-sources), run from the project's folder.

1. Copies src/main/java to target/src-main, less the paths the pom leaves out (argument 1).
2. Unzips every AAR's classes (target/aars, copied by maven-dependency-plugin) into target/classes.
3. Prepares each AAR's res/ for Debian's aapt, which reads what aapt2 reads only after these mends.
4. Links src/main/res with them against framework-res.apk and an lStar supplement: R.java for
   com.renvarix.hah and every library package, and the resource APK target/app.ap_.
5. Writes Robolectric's test_config.properties.
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def copy_sources(excludes):
    out = os.path.join(TARGET, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk('src/main/java'):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, 'src/main/java')
            if any(fnmatch.fnmatchcase(rel, pattern) for pattern in excludes):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(path, os.path.join(out, rel))


def values_folder(folder):
    return os.path.basename(folder).split('-')[0] == 'values'


def prepare_res(res):
    """The aapt2-only forms in one library's res/, rewritten in place."""
    for folder in glob.glob(os.path.join(res, '*')):
        version = re.search(r'-v(\d+)(-|$)', os.path.basename(folder))
        if version and int(version.group(1)) > 29:
            shutil.rmtree(folder)
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    macros = {}
    for path in files:
        if values_folder(os.path.dirname(path)):
            text = open(path, encoding='utf-8').read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value
    while any('@macro/' in value for value in macros.values()):
        macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    for path in files:
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        if values_folder(os.path.dirname(path)):
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def unpack_aars():
    """Returns the res/ folders and manifest packages of the AARs."""
    out = os.path.join(TARGET, 'aar-res')
    aars = sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar')))
    stamp = os.path.join(out, 'stamp')
    listing = '\n'.join(os.path.basename(a) for a in aars)
    if not (os.path.exists(stamp) and open(stamp).read() == listing):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        classes = os.path.join(TARGET, 'classes')
        for aar in aars:
            name = os.path.basename(aar)[:-4]
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        z.extract(entry, os.path.join(out, name))
                        with zipfile.ZipFile(os.path.join(out, name, entry)) as jar:
                            jar.extractall(classes, [e for e in jar.namelist() if not e.startswith('META-INF') or e.endswith('.kotlin_module')])
                    elif entry.startswith('res/') or entry == 'AndroidManifest.xml':
                        z.extract(entry, os.path.join(out, name))
            if os.path.isdir(os.path.join(out, name, 'res')):
                prepare_res(os.path.join(out, name, 'res'))
        open(stamp, 'w').write(listing)
    libraries = []
    for manifest in sorted(glob.glob(os.path.join(out, '*', 'AndroidManifest.xml'))):
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        res = os.path.join(os.path.dirname(manifest), 'res')
        libraries.append((res if os.path.isdir(res) and os.listdir(res) else None, package))
    return libraries


def lstar_supplement():
    """android:lStar (API 31), which Debian's API 29 framework-res.apk lacks, at its API 35 id."""
    base = os.path.join(TARGET, 'lstar')
    os.makedirs(os.path.join(base, 'res', 'values'), exist_ok=True)
    open(os.path.join(base, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(base, 'res', 'values', 'values.xml'), 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    apk = os.path.join(base, 'lstar.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(base, 'AndroidManifest.xml'),
                    '-S', os.path.join(base, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def main():
    excludes = [line.strip() for line in sys.argv[1].splitlines() if line.strip()] if len(sys.argv) > 1 else []
    copy_sources(excludes)
    libraries = unpack_aars()
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
               '-S', 'src/main/res']
    for res, _ in libraries:
        if res:
            command += ['-S', res]
    packages = sorted({package for _, package in libraries})
    command += ['--extra-packages', ':'.join(packages), '-I', FRAMEWORK, '-I', lstar_supplement(),
                '-J', r_dir, '-F', os.path.join(TARGET, 'app.ap_')]
    if os.path.isdir('src/main/assets'):
        command += ['-A', 'src/main/assets']
    subprocess.run(command, check=True)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(os.path.join(TARGET, 'app.ap_')))
        f.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
        f.write('android_custom_package=com.renvarix.hah\n')
        if os.path.isdir('src/main/assets'):
            f.write('android_merged_assets=%s\n' % os.path.abspath('src/main/assets'))


if __name__ == '__main__':
    main()
