#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs, jetifies the support-library ones, fixes what aapt 1
rejects, runs aapt for the R classes and the resource package, and writes Robolectric's test_config."""
import glob, os, re, shutil, subprocess, sys, zipfile

target, module_packages = sys.argv[1], sys.argv[2]
JETIFY = ('arouter-api', 'refresh-layout-kernel', 'refresh-header-classics', 'refresh-footer-classics',
          'refresh-drawable-paint')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
aar_dir, work, classes = f'{target}/aar', f'{target}/aar-unpacked', f'{target}/classes'
os.makedirs(classes, exist_ok=True)

aars = sorted(glob.glob(f'{aar_dir}/*.aar'))
jet = [a for a in aars if os.path.basename(a).startswith(JETIFY)]
if jet:
    os.makedirs(f'{target}/jetified', exist_ok=True)
    pairs = []
    for a in jet:
        out = f'{target}/jetified/{os.path.basename(a)}'
        if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(a):
            pairs += [a, out]
    if pairs:
        subprocess.run(['java', '-cp', f'{target}/jetifier/*', os.path.join(os.path.dirname(__file__), 'Jet.java')] + pairs,
                       check=True)
    aars = [f'{target}/jetified/{os.path.basename(a)}' if a in jet else a for a in aars]

def fix_res(res):
    for path in glob.glob(f'{res}/**/*.xml', recursive=True):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)',
                     lambda m: m.group(1) + re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>',
                                                   r'<attr name="\1"/>', m.group(2)) + m.group(3),
                     new, flags=re.S)
        if '/layout' in path:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)

packages, res_dirs = [], []
shutil.rmtree(work, ignore_errors=True)
for aar in aars:
    dest = f'{work}/{os.path.basename(aar)[:-4]}'
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for jar in [f'{dest}/classes.jar'] + glob.glob(f'{dest}/libs/*.jar'):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
    manifest = open(f'{dest}/AndroidManifest.xml', encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if os.path.isdir(f'{dest}/res') and os.listdir(f'{dest}/res'):
        fix_res(f'{dest}/res')
        res_dirs.append(f'{dest}/res')

gen = f'{target}/generated-sources/r'
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['-A', 'src/main/assets', '-I', FRAMEWORK, '-F', f'{target}/app.ap_', '-J', gen,
        '--extra-packages', ':'.join(sorted(set(packages)) + module_packages.split(':'))]
subprocess.run(cmd, check=True)

os.makedirs(f'{target}/test-classes/com/android/tools', exist_ok=True)
with open(f'{target}/test-classes/com/android/tools/test_config.properties', 'w') as f:
    f.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
            f'android_resource_apk={os.path.abspath(target)}/app.ap_\n'
            f'android_merged_assets={os.path.abspath("src/main/assets")}\n'
            'android_custom_package=com.sw.app94\n')
