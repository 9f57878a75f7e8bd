#!/usr/bin/env python3
"""Android resource step of the Maven build (called by maven-antrun-plugin in generate-sources).

1. explodes every AAR that maven-dependency-plugin copied to target/aar-files/{main,test} and puts
   its classes.jar (+ libs/*.jar) into target/classes or target/test-classes;
2. copies each library's res/ to target/aar-res/<aar>/ and rewrites what Debian's aapt (v1, Android 10)
   cannot read: <id> tags, <macro>s (expanded), format= on android: attrs, android: attrs newer than
   the framework-res.apk given to aapt;
3. runs aapt: app R + one R per library package (--extra-packages), and target/resources.ap_;
4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode);
5. writes an R class for each of the app's other R packages (the code reads R from several packages of
   its own), with the app's own resources and all ids, so that one name has one id everywhere.
usage: android_build.py BASEDIR TARGETDIR FRAMEWORK_RES_APK APP_PACKAGE CLASSES_DIR TEST_CLASSES_DIR APP_R_PACKAGES
"""
import os, re, shutil, subprocess, sys, zipfile

base, target, framework, pkg, classes, testclasses, app_r_pkgs = sys.argv[1:8]

def extract_jar(data_or_path, out):
    with zipfile.ZipFile(data_or_path) as z:
        for e in z.infolist():
            n = e.filename
            if e.is_dir() or n == 'META-INF/MANIFEST.MF' or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|EC)$', n) or n == 'module-info.class':
                continue
            p = os.path.join(out, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with z.open(e) as src, open(p, 'wb') as dst:
                shutil.copyfileobj(src, dst)

def explode(scope, out, skip=()):
    src = os.path.join(target, 'aar-files', scope)
    dirs = []
    if not os.path.isdir(src):
        return dirs
    for f in sorted(os.listdir(src)):
        if not f.endswith('.aar') or f in skip:
            continue
        d = os.path.join(target, 'aar', scope, f[:-4])
        stamp = os.path.join(d, '.exploded')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(os.path.join(src, f)):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, f)) as z:
                z.extractall(d)
            os.makedirs(out, exist_ok=True)
            jars = [os.path.join(d, 'classes.jar')]
            if os.path.isdir(os.path.join(d, 'libs')):
                jars += [os.path.join(d, 'libs', j) for j in os.listdir(os.path.join(d, 'libs')) if j.endswith('.jar')]
            for j in jars:
                if os.path.exists(j):
                    extract_jar(j, out)
            open(stamp, 'w').close()
        dirs.append(d)
    return dirs

main_aars = explode('main', classes)
main_names = {os.path.basename(d) + '.aar' for d in main_aars}
test_aars = explode('test', testclasses, skip=main_names)

# ---- framework attributes known to aapt's framework-res.apk
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True, check=True).stdout
fw_attrs = set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', dump))

# ---- sanitize library resources
macros = {}
for d in main_aars:
    vd = os.path.join(d, 'res', 'values')
    if os.path.isdir(vd):
        for f in os.listdir(vd):
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(os.path.join(vd, f), encoding='utf-8').read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
def expand(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)

dropped = set()
def unknown(a):
    if a in fw_attrs:
        return False
    dropped.add(a)
    return True

def fix_xml(text, is_values):
    if is_values:
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        # aapt v1 allows no fraction in <dimen>
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', '', text, flags=re.S)
        # <attr format=".." name="android:x"/>: aapt v1 takes it as a re-definition of the framework attr
        text = re.sub(r'<attr\b([^>]*\bname="android:[^"]+"[^>]*)>',
                      lambda m: '<attr' + re.sub(r'\s+format="[^"]*"', '', m.group(1)) + '>', text)
        # framework attrs newer than aapt's framework-res: drop references / style items
        text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
        text = re.sub(r'<item\s+name="android:(\w+)"\s*>.*?</item>', lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
        text = re.sub(r'<item\s+name="android:(\w+)"\s*/>', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # android:x="..." XML attributes (layouts, colors, drawables) and ?android:attr/x references
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    if not is_values:
        # aapt v1 wants forward references to ids declared later in the same file as @+id
        text = text.replace('"@id/', '"@+id/')
    if macros:
        text = expand(text)
    return text

FW_API = 29  # API level of the framework-res.apk given to aapt
def too_new(resdir):
    m = re.search(r'-v(\d+)(-|$)', resdir)
    return bool(m) and int(m.group(1)) > FW_API

res_dirs = []
pkgs = set()
skipped_dirs = set()
for d in main_aars:
    name = os.path.basename(d)
    man = os.path.join(d, 'AndroidManifest.xml')
    rtxt = os.path.join(d, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if m and m.group(1) != pkg:
            pkgs.add(m.group(1))
    src = os.path.join(d, 'res')
    if not os.path.isdir(src) or not os.listdir(src):
        continue
    dst = os.path.join(target, 'aar-res', name)
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        if root != src and too_new(os.path.basename(root)):
            skipped_dirs.add(os.path.basename(root))
            continue
        for f in files:
            s = os.path.join(root, f)
            t = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if f.endswith('.xml'):
                is_values = os.path.basename(root).startswith('values')
                open(t, 'w', encoding='utf-8').write(fix_xml(open(s, encoding='utf-8').read(), is_values))
            else:
                shutil.copyfile(s, t)
    res_dirs.append(dst)

gen = os.path.join(target, 'generated-sources', 'aapt')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
       '-S', os.path.join(base, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['-I', framework, '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
symdir = os.path.join(target, 'aapt-symbols')
os.makedirs(symdir, exist_ok=True)
cmd += ['--output-text-symbols', symdir]
r = subprocess.run(cmd, capture_output=True, text=True)
sys.stdout.write(r.stdout)
sys.stderr.write(r.stderr)
if r.returncode:
    sys.exit('aapt failed (%d)' % r.returncode)

# ---- one R class per library package, with the library's own symbols (its R.txt) and the app's ids
def read_rtxt(path):
    ints, arrays = {}, {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        jt, typ, name, val = parts
        if jt == 'int[]':
            arrays[name] = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', val)]
        else:
            ints[(typ, name)] = int(val.strip(), 0)
    return ints, arrays
app_ints, app_arrays = read_rtxt(os.path.join(symdir, 'R.txt'))
missing = set()
lib_syms = set()
for d in main_aars:
    rtxt = os.path.join(d, 'R.txt')
    man = os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(man)):
        continue
    lpkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
    if lpkg == pkg:
        continue
    ints, arrays = read_rtxt(rtxt)
    lib_syms.update(ints)
    classes_ = {}
    for (typ, name), val in ints.items():
        if typ == 'styleable':
            continue
        v = app_ints.get((typ, name))
        if v is None:
            missing.add('%s/%s' % (typ, name)); v = 0
        classes_.setdefault(typ, []).append('public static int %s = 0x%08x;' % (name, v))
    # each index entry S_attr belongs to the longest styleable name S that prefixes it
    owner = {}
    for (t, n), i in ints.items():
        if t == 'styleable':
            cands = [sn for sn in arrays if n.startswith(sn + '_')]
            if cands:
                sn = max(cands, key=len)
                owner.setdefault(sn, []).append((n[len(sn) + 1:], i))
    for sname, lib_ids in arrays.items():
        members = [(a, i) for a, i in owner.get(sname, []) if 0 <= i < len(lib_ids)]
        resolved = []
        for a, i in members:
            if a.startswith('android_') and lib_ids[i] != 0:
                rid = lib_ids[i]            # framework attr ids are stable; keep even if aapt's framework lacks it
            else:
                rid = app_ints.get(('attr', a))
                if rid is None and lib_ids[i] != 0:
                    rid = lib_ids[i]
            if rid is None:
                missing.add('attr/%s (in %s)' % (a, sname)); continue
            resolved.append((rid, a))
        resolved.sort()
        lines = classes_.setdefault('styleable', [])
        lines.append('public static int[] %s = { %s };' % (sname, ', '.join('0x%08x' % rid for rid, _ in resolved)))
        for idx, (_, a) in enumerate(resolved):
            lines.append('public static int %s_%s = %d;' % (sname, a, idx))
    out = os.path.join(gen, *lpkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('/* generated by android_build.py from %s/R.txt */\npackage %s;\n\npublic final class R {\n' % (os.path.basename(d), lpkg))
        for typ in sorted(classes_):
            f.write('  public static final class %s {\n' % typ)
            for l in classes_[typ]:
                f.write('    %s\n' % l)
            f.write('  }\n')
        f.write('}\n')

# ---- the app's other R packages: its own resources (not a library's) and every id
own = sorted((t, n) for (t, n) in app_ints if t == 'id' or (t, n) not in lib_syms)
own_arrays = sorted(a for a in app_arrays if ('styleable', a) not in lib_syms)
for apkg in [p for p in app_r_pkgs.split(',') if p.strip()]:
    apkg = apkg.strip()
    out = os.path.join(gen, *apkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    by_type = {}
    for t, n in own:
        if t == 'styleable' and not any(n.startswith(a + '_') for a in own_arrays):
            continue
        by_type.setdefault(t, []).append('public static final int %s = 0x%08x;' % (n, app_ints[(t, n)]) if t != 'styleable'
                                         else 'public static final int %s = %d;' % (n, app_ints[(t, n)]))
    for a in own_arrays:
        by_type.setdefault('styleable', []).append('public static final int[] %s = { %s };' % (a, ', '.join('0x%08x' % i for i in app_arrays[a])))
    with open(out, 'w', encoding='utf-8') as f:
        f.write('/* generated by android_build.py from the app\'s resources */\npackage %s;\n\npublic final class R {\n' % apkg)
        for typ in sorted(by_type):
            f.write('  public static final class %s {\n' % typ)
            for l in by_type[typ]:
                f.write('    %s\n' % l)
            f.write('  }\n')
        f.write('}\n')

cfg = os.path.join(target, 'generated-test-resources', 'robolectric', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src', 'main', 'AndroidManifest.xml'))
    f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
    f.write('android_custom_package=%s\n' % pkg)
print('android_build: %d AARs (+%d test), %d res dirs, %d library R packages; dropped android attrs newer than framework-res: %s'
      % (len(main_aars), len(test_aars), len(res_dirs), len(pkgs), ' '.join(sorted(dropped)) or '-'))
if missing:
    ms = sorted(missing)
    print('android_build: %d library R symbols have no resource here (set to 0), e.g. %s' % (len(ms), ' '.join(ms[:6])))
print('android_build: left out library resource folders newer than API %d: %s' % (FW_API, ' '.join(sorted(skipped_dirs)) or '-'))
