#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied to target/aars: its classes.jar (and libs/*.jar) into
   target/classes (test AARs into target/test-classes), its res/ kept for aapt.
2. Runs Debian's aapt over src/main/res and the AARs' res/: writes bcr.movil.R and the R classes
   of the AAR packages to target/generated-sources/r, and the resource apk that Robolectric reads.
3. Stages the sources that are in the build: src/main/java and stubs/java, less the entries of
   build/out-of-build.txt (a file entry also keeps out a stub that waits for code still out), into target/staged/java, so that nothing out is compiled implicitly.
4. Copies the classes of a signed jar's packages that the code shares into target/classes, unsigned.
5. Writes Robolectric's test_config.properties (manifest, resource apk, assets).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R class the first commit holds as source: aapt must not write them again.
SOURCE_R = {'androidx.cardview', 'androidx.recyclerview'}
# Packages of the code itself whose R class the code names and the first commit lacks.
CODE_R = ['com.pelvinex']


def sanitize_values(res):
    """Rewrites what Debian's older aapt can't read in an AAR's resources: the <id> tag, an
    attribute named twice in one declare-styleable or given a format under android:, and a
    layout's @id/x used before any @+id/x declares it (declared here as an id item)."""
    ids = set()
    for folder in os.listdir(res):
        if folder.startswith('layout'):
            for name in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, name), encoding='utf-8').read()
                ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', text))
    if ids:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'build_declared_ids.xml'), 'w', encoding='utf-8') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join(
                '    <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    # Folders for API levels above the framework aapt links against (29) name what it lacks.
    for folder in os.listdir(res):
        level = re.search(r'-v(\d+)$', folder)
        if level and int(level.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))
    # aapt2's <macro name="x">value</macro>: each @macro/x use takes its value, and the tags go.
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, name), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    if macros:
        for folder in os.listdir(res):
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                text = open(path, encoding='utf-8').read()
                fixed = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                for _ in range(5):
                    fixed = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], fixed)
                if fixed != text:
                    open(path, 'w', encoding='utf-8').write(fixed)
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            text = open(path, encoding='utf-8').read()
            fixed = re.sub(r'<id name=', '<item type="id" name=', text)
            fixed = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', fixed)
            fixed = re.sub(r'(<attr) format="[^"]*"( name="android:)', r'\1\2', fixed)
            fixed = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_attrs, fixed, flags=re.S)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)


def dedupe_attrs(match):
    seen, out = set(), []
    for part in re.split(r'(<attr\b[^>]*?/>)', match.group(0)):
        name = re.match(r'<attr\b[^>]*?name="([^"]+)"', part)
        if name and part.endswith('/>'):
            if name.group(1) in seen:
                continue
            seen.add(name.group(1))
        out.append(part)
    return ''.join(out)


def unpack_aars(kind, classes_dir):
    packages, res_dirs = [], []
    src = os.path.join(T, 'aars', kind)
    if not os.path.isdir(src):
        return packages, res_dirs
    os.makedirs(classes_dir, exist_ok=True)
    # After a version change the old AAR stays in the copy folder: only the newest copy of each counts.
    newest = {}
    for name in os.listdir(src):
        if name.endswith('.aar'):
            artifact = re.sub(r'-\d[^-]*$', '', name[:-4])
            if artifact not in newest or os.path.getmtime(os.path.join(src, name)) > os.path.getmtime(os.path.join(src, newest[artifact])):
                newest[artifact] = name
    for name in sorted(newest.values()):
        out = os.path.join(T, 'aar', name[:-4])
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libs = os.path.join(out, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith('.class') and not entry.startswith('META-INF/') \
                                    and entry != 'module-info.class' or entry.endswith('.kotlin_module'):
                                z.extract(entry, classes_dir)
            if os.path.isdir(os.path.join(out, 'res')):
                sanitize_values(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(out, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and package not in SOURCE_R:
            packages.append(package)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    for res in [os.path.join(ROOT, 'src/main/res')] + res_dirs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(sorted(set(packages + CODE_R)))]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')


def out_of_build():
    entries = []
    with open(os.path.join(ROOT, 'build/out-of-build.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                entries.append(line.rstrip('/'))
    return entries


def stage_sources():
    staged = os.path.join(T, 'staged', 'java')
    shutil.rmtree(staged, ignore_errors=True)
    out = out_of_build()
    for root_name in ('src/main/java', 'stubs/java'):
        base = os.path.join(ROOT, root_name)
        for dirpath, dirnames, filenames in os.walk(base):
            rel_dir = os.path.relpath(dirpath, base)
            rel_dir = '' if rel_dir == '.' else rel_dir + '/'
            if root_name == 'src/main/java':
                dirnames[:] = [d for d in dirnames if (rel_dir + d) not in out]
            for name in filenames:
                rel = rel_dir + name
                if rel in out:
                    continue
                target = os.path.join(staged, rel)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                if os.path.exists(target):
                    sys.exit('stubs/java/%s stands in src/main/java too' % rel)
                os.link(os.path.join(dirpath, name), target)


def unsign_shared_packages():
    """A signed jar that Maven copied to target/jars (Bouncy Castle) shares packages with the code's
    own classes, which the JVM refuses to load beside signed ones: the jar's classes of those packages
    go to target/classes unsigned, where they load first."""
    src, staged = os.path.join(T, 'jars'), os.path.join(T, 'staged', 'java')
    if not os.path.isdir(src):
        return
    own = {os.path.relpath(d, staged) for d, _, files in os.walk(staged) if any(f.endswith(('.java', '.kt')) for f in files)}
    for name in os.listdir(src):
        with zipfile.ZipFile(os.path.join(src, name)) as z:
            for entry in z.namelist():
                if entry.endswith('.class') and os.path.dirname(entry) in own:
                    z.extract(entry, os.path.join(T, 'classes'))


def test_config():
    folder = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % os.path.join(ROOT, 'src/main/assets'))
        f.write('android_custom_package=bcr.movil\n')


if __name__ == '__main__':
    packages, res_dirs = unpack_aars('main', os.path.join(T, 'classes'))
    unpack_aars('test', os.path.join(T, 'test-classes'))
    run_aapt(packages, res_dirs)
    stage_sources()
    unsign_shared_packages()
    test_config()
