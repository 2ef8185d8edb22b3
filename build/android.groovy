// Runs inside Maven (gmavenplus execute, phase generate-sources). Bound: project, session, log.
// 1) unzip every AAR-typed dependency into target/aar/<g>-<a>-<v>/
// 2) swap the artifact's file to its classes.jar and give it the 'jar' handler -> on compile + test class path
// 3) aapt: R.java for app + every library package, resources apk for Robolectric
// 4) write com/android/tools/test_config.properties into target/test-classes
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def resDirs = [], pkgs = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
  def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
  if (!new File(dir, '.done').exists()) {
    new ZipFile(a.file).withCloseable { z ->
      z.entries().each { e ->
        def f = new File(dir, e.name)
        if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) } }
      }
    }
    new File(dir, '.done').text = ''
  }
  def cj = new File(dir, 'classes.jar')
  if (!cj.exists()) { cj = new File(dir, 'empty.jar'); if (!cj.exists()) new java.util.zip.ZipOutputStream(new FileOutputStream(cj)).close() }
  a.file = cj
  a.artifactHandler = jarHandler
  if (new File(dir, 'libs').list()?.length) log.warn("AAR ${a.id} has libs/*.jar, not on class path")
  def res = new File(dir, 'res')
  if (res.isDirectory() && res.list().length > 0 && a.scope != 'test') {
    resDirs << res
    pkgs << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
  }
}
// android attrs known to aapt's framework-res (API 29) vs. android-all (API 35) ids
def FW = '/usr/share/android-framework-res/framework-res.apk'
def fwAttrs = (['aapt', 'dump', 'resources', FW].execute().text =~ /android:attr\/([A-Za-z0-9_]+):/).collect { it[1] } as Set
def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
def newAttrIds = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
    .loadClass('android.R$attr').fields.collectEntries { [it.name, it.getInt(null)] }.findAll { !fwAttrs.contains(it.key) }
def missingStyleable = [] as Set   // [styleable, attr] dropped for aapt, re-added to R.java after
// Library res are aapt2 sources for compileSdk 34/35; make them acceptable to aapt v1 + framework-res API 29
def macros = [:]
resDirs.each { r -> r.eachFileRecurse { f -> if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
  (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() } } }
def saneRoot = new File(target, 'aar-res')
resDirs = resDirs.collect { r ->
  def out = new File(saneRoot, r.parentFile.name)
  out.deleteDir()   // always redo (a few seconds): it also records missingStyleable for the R.java patch
  r.eachDir { d ->
    def api = (d.name =~ /-v(\d+)/); if (api.find() && (api.group(1) as int) > 29) return  // needs framework > API 29
    d.eachFile { f ->
      def o = new File(out, "${d.name}/${f.name}"); o.parentFile.mkdirs()
      if (!f.name.endsWith('.xml')) { o.bytes = f.bytes; return }
      def t = f.text
      if (d.name.startsWith('values')) {
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
             .replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
             .replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
             .replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
        // aapt v1 rejects an attr listed twice in one declare-styleable
        t = t.replaceAll(/(?s)<declare-styleable name="([^"]+)"[^>]*>.*?<\/declare-styleable>/) { String ds, String sn ->
          def seen = [] as Set
          ds.replaceAll(/<attr [^>]*name="([^"]+)"[^>]*\/>/) { all, n ->
            if (n.startsWith('android:') && newAttrIds.containsKey(n.substring(8))) { missingStyleable << [sn, n.substring(8)]; return '' }
            seen.add(n) ? all : '' } }
        t = t.replaceAll(/<item name="android:([A-Za-z0-9_]+)">[^<]*<\/item>/) { all, n -> newAttrIds.containsKey(n) ? '' : all }
        // aapt v1: format="" on a framework attr counts as (re)defining it
        t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
      } else {
        t = t.replaceAll(/\s+android:([A-Za-z0-9_]+)="[^"]*"/) { all, n -> newAttrIds.containsKey(n) ? '' : all }
             .replaceAll(/"@id\//, '"@+id/')   // aapt2 allows forward @id refs, aapt v1 wants @+id
      }
      for (int i = 0; i < 3 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/([A-Za-z0-9_]+)/) { all, n -> macros[n] }
      if (t.contains('aapt:attr')) t = '<shape xmlns:android="http://schemas.android.com/apk/res/android"/>\n' // inline resources: aapt2 only
      o.text = t
    }
  }
  out.path
}
def rDir = new File(target, 'generated-sources/r'); rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', "${project.basedir}/src/main/AndroidManifest.xml",
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', "${project.basedir}/src/main/res"] + resDirs.collectMany { ['-S', it] } +
          ['--extra-packages', pkgs.unique().join(':'), '-J', rDir.path, '-F', apk.path]
def assets = new File(project.basedir, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def p = cmd.collect { it.toString() }.execute()
def err = new StringBuffer(); p.consumeProcessErrorStream(err); p.inputStream.text
if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)
// put the dropped framework attrs back into the styleables of every R.java (ids from android-all, array kept sorted)
if (missingStyleable) rDir.eachFileRecurse { f -> if (f.name == 'R.java') {
  def t = f.text
  missingStyleable.each { sn, an ->
    def m = t =~ /(?s)(public static final int\[\] ${sn} = \{)([^}]*)(\};)(.*?)(?=public static final int\[\]|\n    \}\n)/
    if (!m.find()) return
    def ids = m.group(2).split(',')*.trim().findAll { it }.collect { Integer.decode(it) }
    def all = (ids + [newAttrIds[an]]).sort()
    def fields = m.group(4).replaceAll(/(public static final int ${sn}_[A-Za-z0-9_]+ = )(\d+);/) { x, pre, idx -> pre + all.indexOf(ids[idx as int]) + ';' }
    fields += "public static final int ${sn}_android_${an} = ${all.indexOf(newAttrIds[an])};\n        "
    t = t.substring(0, m.start()) + m.group(1) + all.collect { String.format('0x%08x', it) }.join(', ') + m.group(3) + fields + t.substring(m.end())
  }
  f.text = t
} }
project.addCompileSourceRoot(rDir.path)
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${project.basedir}/src/main/AndroidManifest.xml
android_resource_apk=${apk.path}
android_merged_assets=${assets.path}
android_custom_package=${(new File(project.basedir, 'src/main/AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]}
"""
log.info("android.groovy: ${resDirs.size()} resource dirs, ${pkgs.unique().size()} R packages")
// 5) the sources: src/main/java less the files listed in README.md under "Left out of the build", plus stubs/
def excluded = (new File(project.basedir, 'README.md').text.split(/\n## Left out of the build\n/)[1].split(/\n## /)[0] =~ /(?m)^- `([^`]+)`/).collect { it[1] } as Set
def srcIn = new File(project.basedir, 'src/main/java'), srcOut = new File(target, 'app-src')
srcOut.deleteDir()
srcIn.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  def rel = srcIn.toPath().relativize(f.toPath()).toString()
  if (!excluded.contains(rel)) { def o = new File(srcOut, rel); o.parentFile.mkdirs(); o.bytes = f.bytes; o.lastModified = f.lastModified() }
}
project.compileSourceRoots.remove(srcIn.path)
project.addCompileSourceRoot(srcOut.path)
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)
// 6) the tests: src/test/java less those listed under "Tests left out" (their classes are still left out)
def readme = new File(project.basedir, 'README.md').text
def testsOut = readme.contains('\n## Tests left out\n') ? (readme.split(/\n## Tests left out\n/)[1].split(/\n## /)[0] =~ /(?m)^- `([^`]+)`/).collect { it[1] } as Set : [] as Set
def testIn = new File(project.basedir, 'src/test/java'), testOut = new File(target, 'test-src')
testOut.deleteDir()
testIn.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  def rel = testIn.toPath().relativize(f.toPath()).toString()
  if (!testsOut.contains(rel)) { def o = new File(testOut, rel); o.parentFile.mkdirs(); o.bytes = f.bytes }
}
project.testCompileSourceRoots.remove(testIn.path)
project.addTestCompileSourceRoot(testOut.path)
