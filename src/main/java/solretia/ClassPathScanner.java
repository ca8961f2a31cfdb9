/*
 * Builds an immutable list of resources found on the file-based class path of a class loader and
 * its ancestors, then filters that list for classes. from() first maps each class path file to the
 * loader closest to the root that lists it, using getClassPathMap. It wraps each pair in a
 * LoaderEntry and gathers every file into one set, and only then asks each entry to scan with that
 * complete set. The query methods all filter the one stored list by type, top-level status and
 * package name. The static helpers turn URLs, manifest Class-Path values and the java.class.path
 * property into File objects, keeping only file: URLs.
 */
package solretia;


import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class ClassPathScanner
{
  static final Logger logger = Logger.getLogger(ClassPathScanner.class.getName());
  private static final String CLASS_SUFFIX = ".class";
  /**
   * Splits on single spaces and drops empty pieces, so a Class-Path value such as "a.jar  b.jar"
   * yields just a.jar and b.jar.
   */
  private static final Splitter SPACE_SPLITTER = Splitter.on(" ").omitEmptyStrings();
  /**
   * Every resource found by from(); the getters below only filter this list and never rescan.
   */
  private final ImmutableList2<ClassInfo> resources;
  
  private ClassPathScanner(ImmutableList2<ClassInfo> paramImmutableList2)
  {
    resources = paramImmutableList2;
  }
  
  public static ClassPathScanner from(ClassLoader paramClassLoader)
  	throws IOException
  {
    ImmutableList2<LoaderEntry> immutableList2 = scanLoaders(paramClassLoader);
    // Every class path file is collected before any scan starts, so each LoaderEntry is scanned
    // with the complete set of roots rather than only those seen so far; this is why the entries
    // are walked twice.
    Set<File> localSet = new HashSet<>();
    Iterator localIterator = immutableList2.iterator();
    while (localIterator.hasNext())
    {
      localSet.add(((LoaderEntry)localIterator.next()).getFile());
    }
    ClassCollector localBuilder = ImmutableList2.builder();
    for (localIterator = immutableList2.iterator(); localIterator.hasNext();)
    {
      localBuilder.add(((LoaderEntry)localIterator.next()).scanResources(localSet));
    }
    return new ClassPathScanner(localBuilder.build());
  }
  
  public ImmutableList2<ClassInfo> getResources()
  {
    return resources;
  }
  
  public ImmutableList2<ClassEntry> getAllClasses()
  {
    return FluentIterable.from(resources).filter(ClassEntry.class).toImmutableList();
  }
  
  public ImmutableList2<ClassEntry> getTopLevelClasses()
  {
    return FluentIterable.from(resources).filter(ClassEntry.class).filter((Predicate<ClassEntry>) ClassEntry::isTopLevel).toImmutableList();
  }
  
  public ImmutableList2<ClassEntry> getPackageClasses(String paramString)
  {
    Preconditions.checkNotNull(paramString);
    ClassCollector localBuilder = ImmutableList2.builder();
    Iterator localIterator = getTopLevelClasses().iterator();
    while (localIterator.hasNext())
    {
      ClassEntry localClassEntry = (ClassEntry)localIterator.next();
      // Exact match on package name, so for "com.foo" the class com.foo.Bar is returned but
      // com.foo.sub.Baz is not; only top-level classes are considered.
      if (localClassEntry.getPackageName().equals(paramString)) {
        localBuilder.add(localClassEntry);
      }
    }
    return localBuilder.build();
  }
  
  public ImmutableList2<ClassEntry> getPackageClassesRecursive(String paramString)
  {
    Preconditions.checkNotNull(paramString);
    // Appending a dot makes the prefix end at a package boundary: "com.foo" becomes "com.foo.",
    // which matches com.foo.Bar and com.foo.sub.Baz but not com.foobar.X.
    int i = String.valueOf(paramString).length() + 1;
    StringBuilder sb = new StringBuilder(i);
    sb.append(paramString).append('.');
    String str = sb.toString();
    ClassCollector localBuilder = ImmutableList2.builder();
    Iterator localIterator = getTopLevelClasses().iterator();
    while (localIterator.hasNext())
    {
      ClassEntry localClassEntry = (ClassEntry)localIterator.next();
      if (localClassEntry.getClassName().startsWith(str)) {
        localBuilder.add(localClassEntry);
      }
    }
    return localBuilder.build();
  }
  
  static ImmutableList2<LoaderEntry> scanLoaders(ClassLoader paramClassLoader)
  {
    ClassCollector localBuilder = ImmutableList2.builder();
    Iterator localIterator = getClassPathMap(paramClassLoader).entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      localBuilder.add(new LoaderEntry((File)localEntry.getKey(), (ClassLoader)localEntry.getValue()));
    }
    return localBuilder.build();
  }
  
  static ImmutableList2<File> getClassPathEntries(File paramFile, @CheckForNull Manifest paramManifest)
  {
    // A jar without a manifest contributes no extra entries.
    if (paramManifest == null) {
      return ImmutableList2.of();
    }
    ClassCollector localBuilder = ImmutableList2.builder();
    String str1 = paramManifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH.toString());
    if (str1 != null)
    {
      for (String str2 : SPACE_SPLITTER.split((CharSequence)str1))
      {
        URL localURL;
        try
        {
          // Each token is resolved against the jar's own URL, so "dep.jar" listed in /lib/app.jar
          // becomes file:/lib/dep.jar; a bad token is logged and skipped without stopping the
          // rest.
          localURL = resolveUrl(paramFile, str2);
        }
        catch (MalformedURLException localMalformedURLException)
        {
          Logger localLogger = logger;
          String str3 = String.valueOf(str2);
          localLogger.warning(str3.length() != 0 ? "Invalid Class-Path entry: ".concat(str3) : new String("Invalid Class-Path entry: "));
          continue;
        }
        // Entries that resolve to other protocols, such as http, are dropped; only file: URLs
        // become File objects here.
        if (localURL.getProtocol().equals("file")) {
          localBuilder.add(toFile(localURL));
        }
      }
    }
    return localBuilder.build();
  }
  
  static ImmutableMap<File, ClassLoader> getClassPathMap(ClassLoader paramClassLoader)
  {
    LinkedHashMap localMap = Maps.newLinkedHashMap();
    // The parent is handled first, so its files enter the LinkedHashMap before this loader's, and
    // the containsKey check keeps the loader closest to the root. If the parent lists a.jar and
    // the child lists a.jar and b.jar, a.jar maps to the parent and b.jar to the child.
    ClassLoader localClassLoader = paramClassLoader.getParent();
    if (localClassLoader != null) {
      localMap.putAll(getClassPathMap(localClassLoader));
    }
    for (Iterator localIterator = getUrls(paramClassLoader).iterator(); localIterator.hasNext();)
    {
      URL localURL = (URL)localIterator.next();
      if (localURL.getProtocol().equals("file"))
      {
        File localFile = toFile(localURL);
        if (!localMap.containsKey(localFile)) {
          localMap.put(localFile, paramClassLoader);
        }
      }
    }
    return ImmutableMap.copyOf(localMap);
  }
  
  private static ImmutableList<URL> getUrls(ClassLoader paramClassLoader)
  {
    if ((paramClassLoader instanceof URLClassLoader)) {
      return ImmutableList.copyOf(((URLClassLoader)paramClassLoader).getURLs());
    }
    // A system loader that is not a URLClassLoader, as on Java 9 and later, gets its entries
    // rebuilt from java.class.path; any other loader adds none.
    if (paramClassLoader.equals(ClassLoader.getSystemClassLoader())) {
      return getSystemUrls();
    }
    return ImmutableList.of();
  }
  
  static ImmutableList<URL> getSystemUrls()
  {
    ImmutableListBuilder localBuilder = ImmutableList.builder();
    for (String str : Splitter.on(SystemProperty.PATH_SEPARATOR.value()).split((CharSequence)SystemProperty.JAVA_CLASS_PATH.value())) {
      try
      {
        try
        {
          // If the URI route throws SecurityException, a file URL is built directly from the
          // absolute path; a MalformedURLException from either route is logged with its cause and
          // the entry skipped.
          localBuilder.add(new File(str).toURI().toURL());
        }
        catch (SecurityException localSecurityException)
        {
          localBuilder.add(new URL("file", null, new File(str).getAbsolutePath()));
        }
      }
      catch (MalformedURLException localMalformedURLException)
      {
        Logger localLogger = logger;
        Level localLevel = Level.WARNING;
        String localObject = String.valueOf(str);
        localLogger.log(localLevel, localObject.length() != 0 ? "malformed classpath entry: ".concat(localObject) : new String("malformed classpath entry: "), localMalformedURLException);
      }
    }
    return localBuilder.build();
  }
  
  static URL resolveUrl(File paramFile, String paramString)
  	throws MalformedURLException
  {
    return new URL(paramFile.toURI().toURL(), paramString);
  }
  
  static String toClassName(String paramString)
  {
    // Drops the last six characters, the length of ".class", and turns slashes into dots:
    // "com/foo/Bar$Baz.class" becomes "com.foo.Bar$Baz".
    return paramString.substring(0, paramString.length() - 6).replace('/', '.');
  }
  
  static File toFile(URL paramURL)
  {
    Preconditions.checkArgument(paramURL.getProtocol().equals("file"));
    try
    {
      // toURI fails on characters a URI forbids, such as the space in file:/a b/c.jar; the
      // fallback then uses the raw URL path, giving /a b/c.jar.
      return new File(paramURL.toURI());
    }
    catch (URISyntaxException localURISyntaxException) {}
    return new File(paramURL.getPath());
  }

}
