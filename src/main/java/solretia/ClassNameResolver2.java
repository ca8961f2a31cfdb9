/*
 * Builds package-qualified names for a class name. It checks both inputs through ArgumentChecks,
 * then joins the package name, one separator character and the class name. Two public entry points
 * take a Class and delegate to two joiners that take its Package: joinPackagePath keeps the dotted
 * package name, while joinPackageName first turns the dots into slashes. Every label and message
 * passed to the checks is assembled character by character at run time rather than written as a
 * literal.
 */
package solretia;

public class ClassNameResolver2 {
    /**
     * Checks clazz and className, then hands clazz.getPackage() to joinPackagePath, so the result
     * uses the dotted package name.
     */
    public static String resolveClassPath(Class<?> clazz, String className) {
        // Check both arguments before joining
        Object[] classArgs = new Object[1];
        // One char of this seven-char label comes from XORing two constants, and every other char
        // is an earlier char XORed with a constant. The assignments must keep this order so each
        // source char is set before it is read.
        char[] argChars = new char[7];
        argChars[6] = (char) (0x6954 ^ 0x6920);
        argChars[4] = (char) (argChars[6] ^ 0x11);
        argChars[3] = (char) (argChars[4] ^ 0x11);
        argChars[1] = (char) (argChars[4] ^ 0xa);
        argChars[0] = (char) (argChars[1] ^ 0xc);
        argChars[5] = (char) (argChars[0] ^ 0x1b);
        argChars[2] = (char) (argChars[4] ^ 0xb);
        // intern() returns the pooled instance of the built label, which becomes the only element
        // of the argument array.
        classArgs[0] = new String(argChars).intern();
        // The 32-char message is built the same way from one seed char, and this one message is
        // reused for both checks in this method.
        char[] msgChars = new char[32];
        msgChars[23] = (char) (0xffffbc67 ^ 0xffffbc47);
        msgChars[11] = (char) (msgChars[23] ^ 5);
        msgChars[24] = (char) (msgChars[23] ^ 0x42);
        msgChars[28] = (char) (msgChars[11] ^ 0x50);
        msgChars[10] = (char) (msgChars[24] ^ 0x45);
        msgChars[16] = (char) (msgChars[11] ^ 0x50);
        msgChars[30] = (char) (msgChars[10] ^ 0x4b);
        msgChars[14] = (char) (msgChars[30] ^ 0x4c);
        msgChars[4] = (char) (msgChars[14] ^ 0x4d);
        msgChars[2] = (char) (msgChars[23] ^ 0x52);
        msgChars[7] = (char) (msgChars[11] ^ 0x40);
        msgChars[3] = (char) (msgChars[11] ^ 0x44);
        msgChars[31] = (char) (msgChars[14] ^ 1);
        msgChars[6] = (char) (msgChars[23] ^ 0x54);
        msgChars[12] = (char) (msgChars[11] ^ 0x56);
        msgChars[19] = (char) (msgChars[28] ^ 0x55);
        msgChars[27] = (char) (msgChars[2] ^ 0x1c);
        msgChars[20] = (char) (msgChars[19] ^ 0x4e);
        msgChars[1] = (char) (msgChars[20] ^ 0xf);
        msgChars[29] = (char) (msgChars[4] ^ 1);
        msgChars[26] = (char) (msgChars[20] ^ 0x4e);
        msgChars[25] = (char) (msgChars[3] ^ 4);
        msgChars[8] = (char) (msgChars[28] ^ 7);
        msgChars[9] = (char) (msgChars[6] ^ 0x54);
        msgChars[15] = (char) (msgChars[6] ^ 0x19);
        msgChars[13] = (char) (msgChars[28] ^ 0x52);
        msgChars[17] = (char) (msgChars[30] ^ 0x1f);
        msgChars[0] = (char) (msgChars[16] ^ 0x25);
        msgChars[21] = (char) (msgChars[20] ^ 1);
        msgChars[5] = (char) (msgChars[29] ^ 9);
        msgChars[22] = (char) (msgChars[9] ^ 0x54);
        msgChars[18] = (char) (msgChars[2] ^ 6);
        String message = new String(msgChars).intern();
        // The check on clazz comes first, so clazz.getPackage() below is reached only after it
        // returns.
        ArgumentChecks.checkArgument(clazz, message, classArgs);
        Object[] nameArgs = new Object[1];
        // A separate twelve-char label is built for the className check, while the message from
        // the first check is reused.
        char[] nameChars = new char[12];
        nameChars[1] = (char) (0x64c ^ 0x629);
        nameChars[2] = (char) (nameChars[1] ^ 0x16);
        nameChars[3] = (char) (nameChars[1] ^ 0xa);
        nameChars[8] = (char) (nameChars[2] ^ 0x3d);
        nameChars[5] = (char) (nameChars[3] ^ 0x1d);
        nameChars[10] = (char) (nameChars[1] ^ 8);
        nameChars[6] = (char) (nameChars[1] ^ 6);
        nameChars[4] = (char) (nameChars[1] ^ 0x10);
        nameChars[11] = (char) (nameChars[6] ^ 6);
        nameChars[7] = (char) (nameChars[4] ^ 0x10);
        nameChars[9] = (char) (nameChars[5] ^ 0x13);
        nameChars[0] = (char) (nameChars[6] ^ 0x11);
        nameArgs[0] = new String(nameChars).intern();
        ArgumentChecks.checkArgument((Object) className, message, nameArgs);
        // Class.getPackage() can return null for a class without package information, and that
        // value is passed on as is to joinPackagePath, where its own check receives it.
        return joinPackagePath(clazz.getPackage(), className);
    }

    /**
     * Checks packageObj and className, then returns the package's dotted name, one separator char
     * and className; for example, package a.b with name C gives a.b, then the separator, then C.
     */
    public static String joinPackagePath(Package packageObj, String className) {
        Object[] packageArgs = new Object[1];
        // The label is built from one XOR seed as in the methods above, so the order of these
        // assignments must also stay fixed.
        char[] argChars = new char[7];
        argChars[1] = (char) (0x639b ^ 0x63f4);
        argChars[5] = (char) (argChars[1] ^ 0x17);
        argChars[3] = (char) (argChars[1] ^ 0x1b);
        argChars[4] = (char) (argChars[1] ^ 0xa);
        argChars[6] = (char) (argChars[1] ^ 0x1b);
        argChars[2] = (char) (argChars[6] ^ 0x1a);
        argChars[0] = (char) (argChars[5] ^ 0x1b);
        packageArgs[0] = new String(argChars).intern();
        // This method builds its own message from its own seed instead of sharing one with
        // resolveClassPath.
        char[] msgChars = new char[32];
        msgChars[16] = (char) (0xffffa478 ^ 0xffffa40d);
        msgChars[22] = (char) (msgChars[16] ^ 1);
        msgChars[23] = (char) (msgChars[22] ^ 0x54);
        msgChars[14] = (char) (msgChars[16] ^ 0x55);
        msgChars[31] = (char) (msgChars[22] ^ 0x55);
        msgChars[7] = (char) (msgChars[14] ^ 0x45);
        msgChars[20] = (char) (msgChars[22] ^ 0x1a);
        msgChars[26] = (char) (msgChars[31] ^ 1);
        msgChars[18] = (char) (msgChars[7] ^ 0x11);
        msgChars[15] = (char) (msgChars[23] ^ 0x4d);
        msgChars[8] = (char) (msgChars[15] ^ 0x1f);
        msgChars[17] = (char) (msgChars[16] ^ 6);
        msgChars[21] = (char) (msgChars[26] ^ 0x4f);
        msgChars[3] = (char) (msgChars[20] ^ 0xf);
        msgChars[13] = (char) (msgChars[16] ^ 0x52);
        msgChars[11] = (char) (msgChars[26] ^ 5);
        msgChars[2] = (char) (msgChars[31] ^ 0x53);
        msgChars[0] = (char) (msgChars[16] ^ 0x25);
        msgChars[24] = (char) (msgChars[21] ^ 0xd);
        msgChars[1] = (char) (msgChars[17] ^ 0x12);
        msgChars[30] = (char) (msgChars[21] ^ 3);
        msgChars[27] = (char) (msgChars[3] ^ 0xf);
        msgChars[4] = (char) (msgChars[3] ^ 0xc);
        msgChars[28] = (char) (msgChars[2] ^ 7);
        msgChars[6] = (char) (msgChars[21] ^ 0x1b);
        msgChars[9] = (char) (msgChars[4] ^ 0x4d);
        msgChars[10] = (char) (msgChars[22] ^ 0x53);
        msgChars[5] = (char) (msgChars[15] ^ 8);
        msgChars[12] = (char) (msgChars[3] ^ 0x12);
        msgChars[29] = (char) (msgChars[26] ^ 0x4c);
        msgChars[25] = (char) (msgChars[9] ^ 0x45);
        msgChars[19] = (char) (msgChars[26] ^ 0);
        String message = new String(msgChars).intern();
        // Both checks run before packageObj.getName() is called.
        ArgumentChecks.checkArgument(packageObj, message, packageArgs);
        Object[] nameArgs = new Object[1];
        // A second label is made for className and paired with the same message.
        char[] nameChars = new char[12];
        nameChars[0] = (char) (0x34d2 ^ 0x34a0);
        nameChars[10] = (char) (nameChars[0] ^ 0x1f);
        nameChars[3] = (char) (nameChars[10] ^ 2);
        nameChars[8] = (char) (nameChars[0] ^ 0x3c);
        nameChars[1] = (char) (nameChars[8] ^ 0x2b);
        nameChars[2] = (char) (nameChars[1] ^ 0x16);
        nameChars[5] = (char) (nameChars[8] ^ 0x3c);
        nameChars[4] = (char) (nameChars[8] ^ 0x3b);
        nameChars[7] = (char) (nameChars[10] ^ 8);
        nameChars[6] = (char) (nameChars[0] ^ 0x11);
        nameChars[9] = (char) (nameChars[2] ^ 0x12);
        nameChars[11] = (char) (nameChars[4] ^ 0x10);
        nameArgs[0] = new String(nameChars).intern();
        ArgumentChecks.checkArgument((Object) className, message, nameArgs);
        // getName() returns the dotted form, which is kept unchanged here, unlike in
        // joinPackageName.
        String name = packageObj.getName();
        // The separator is a single char computed from two XORed constants and interned before it
        // is concatenated.
        char[] sepChars = {(char) (0x58b7 ^ 0x5899)};
        return name + new String(sepChars).intern() + className;
    }

    /**
     * Runs the same two checks as resolveClassPath but delegates to joinPackageName, so the
     * package part of the result comes out slash-separated.
     */
    public static String resolveClassName(Class<?> clazz, String className) {
        Object[] classArgs = new Object[1];
        // The label for clazz is assembled from one seed char in a fixed order, as in the other
        // methods.
        char[] argChars = new char[7];
        argChars[6] = (char) (0x1529 ^ 0x155d);
        argChars[0] = (char) (argChars[6] ^ 0x17);
        argChars[1] = (char) (argChars[6] ^ 0x1b);
        argChars[4] = (char) (argChars[1] ^ 0xa);
        argChars[3] = (char) (argChars[1] ^ 0x1b);
        argChars[2] = (char) (argChars[1] ^ 1);
        argChars[5] = (char) (argChars[6] ^ 0xc);
        classArgs[0] = new String(argChars).intern();
        // This message has its own seed and XOR chain and is shared by both checks below.
        char[] msgChars = new char[32];
        msgChars[23] = (char) (0x303d ^ 0x301d);
        msgChars[15] = (char) (msgChars[23] ^ 0x4d);
        msgChars[16] = (char) (msgChars[23] ^ 0x55);
        msgChars[17] = (char) (msgChars[16] ^ 6);
        msgChars[5] = (char) (msgChars[17] ^ 0x16);
        msgChars[6] = (char) (msgChars[16] ^ 1);
        msgChars[3] = (char) (msgChars[5] ^ 4);
        msgChars[0] = (char) (msgChars[16] ^ 0x25);
        msgChars[4] = (char) (msgChars[15] ^ 0);
        msgChars[14] = (char) (msgChars[23] ^ 0);
        msgChars[30] = (char) (msgChars[3] ^ 0xd);
        msgChars[13] = (char) (msgChars[3] ^ 0x46);
        msgChars[25] = (char) (msgChars[6] ^ 0x11);
        msgChars[20] = (char) (msgChars[5] ^ 0xb);
        msgChars[7] = (char) (msgChars[30] ^ 9);
        msgChars[24] = (char) (msgChars[6] ^ 0x16);
        msgChars[19] = (char) (msgChars[3] ^ 0x41);
        msgChars[22] = (char) (msgChars[13] ^ 0x53);
        msgChars[21] = (char) (msgChars[7] ^ 0xa);
        msgChars[9] = (char) (msgChars[25] ^ 0x45);
        msgChars[18] = (char) (msgChars[4] ^ 0x19);
        msgChars[31] = (char) (msgChars[21] ^ 0x4e);
        msgChars[1] = (char) (msgChars[6] ^ 0x15);
        msgChars[11] = (char) (msgChars[13] ^ 2);
        msgChars[29] = (char) (msgChars[22] ^ 0x18);
        msgChars[12] = (char) (msgChars[11] ^ 0x56);
        msgChars[8] = (char) (msgChars[5] ^ 0x17);
        msgChars[27] = (char) (msgChars[5] ^ 0xb);
        msgChars[26] = (char) (msgChars[24] ^ 0x42);
        msgChars[10] = (char) (msgChars[29] ^ 0x4b);
        msgChars[28] = (char) (msgChars[26] ^ 0x55);
        msgChars[2] = (char) (msgChars[9] ^ 0x52);
        String message = new String(msgChars).intern();
        // Checking clazz before className means a failing clazz check is reported before the name
        // is looked at.
        ArgumentChecks.checkArgument(clazz, message, classArgs);
        Object[] nameArgs = new Object[1];
        // The className label is built separately and passed with the shared message.
        char[] nameChars = new char[12];
        nameChars[9] = (char) (0x62f9 ^ 0x6298);
        nameChars[2] = (char) (nameChars[9] ^ 0x12);
        nameChars[5] = (char) (nameChars[2] ^ 1);
        nameChars[3] = (char) (nameChars[2] ^ 0x1c);
        nameChars[7] = (char) (nameChars[5] ^ 0x17);
        nameChars[6] = (char) (nameChars[2] ^ 0x10);
        nameChars[8] = (char) (nameChars[9] ^ 0x2f);
        nameChars[11] = (char) (nameChars[7] ^ 0);
        nameChars[4] = (char) (nameChars[3] ^ 0x1a);
        nameChars[0] = (char) (nameChars[7] ^ 0x17);
        nameChars[10] = (char) (nameChars[5] ^ 0x1f);
        nameChars[1] = (char) (nameChars[6] ^ 6);
        nameArgs[0] = new String(nameChars).intern();
        ArgumentChecks.checkArgument((Object) className, message, nameArgs);
        // As in resolveClassPath, a null from getPackage() is passed on to the joiner's own check.
        return joinPackageName(clazz.getPackage(), className);
    }

    /**
     * Checks packageObj and className, then converts the dotted package name to a slash path and
     * appends one separator char and className; for example, package a.b with name C gives a/b,
     * then the separator, then C.
     */
    public static String joinPackageName(Package packageObj, String className) {
        Object[] packageArgs = new Object[1];
        // The label for packageObj is assembled one char at a time from a single XOR seed.
        char[] argChars = new char[7];
        argChars[2] = (char) (0xffff8dd4 ^ 0xffff8dba);
        argChars[3] = (char) (argChars[2] ^ 0x1a);
        argChars[1] = (char) (argChars[2] ^ 1);
        argChars[5] = (char) (argChars[3] ^ 0xc);
        argChars[0] = (char) (argChars[2] ^ 0xd);
        argChars[4] = (char) (argChars[2] ^ 0xb);
        argChars[6] = (char) (argChars[5] ^ 0xc);
        packageArgs[0] = new String(argChars).intern();
        // This message is built from its own seed and used for both checks in this method.
        char[] msgChars = new char[32];
        msgChars[12] = (char) (0xffff8a1e ^ 0xffff8a6d);
        msgChars[2] = (char) (msgChars[12] ^ 1);
        msgChars[11] = (char) (msgChars[12] ^ 0x56);
        msgChars[22] = (char) (msgChars[11] ^ 0x51);
        msgChars[1] = (char) (msgChars[12] ^ 0x12);
        msgChars[3] = (char) (msgChars[1] ^ 0);
        msgChars[13] = (char) (msgChars[11] ^ 2);
        msgChars[28] = (char) (msgChars[13] ^ 0x52);
        msgChars[4] = (char) (msgChars[1] ^ 0xc);
        msgChars[24] = (char) (msgChars[2] ^ 0x10);
        msgChars[23] = (char) (msgChars[11] ^ 5);
        msgChars[18] = (char) (msgChars[2] ^ 6);
        msgChars[6] = (char) (msgChars[2] ^ 6);
        msgChars[30] = (char) (msgChars[28] ^ 0x19);
        msgChars[19] = (char) (msgChars[18] ^ 0x54);
        msgChars[21] = (char) (msgChars[4] ^ 2);
        msgChars[14] = (char) (msgChars[23] ^ 0);
        msgChars[20] = (char) (msgChars[13] ^ 0x49);
        msgChars[0] = (char) (msgChars[22] ^ 0x24);
        msgChars[5] = (char) (msgChars[18] ^ 0x11);
        msgChars[27] = (char) (msgChars[30] ^ 2);
        msgChars[9] = (char) (msgChars[19] ^ 0);
        msgChars[7] = (char) (msgChars[19] ^ 0x45);
        msgChars[26] = (char) (msgChars[23] ^ 0);
        msgChars[15] = (char) (msgChars[6] ^ 0x19);
        msgChars[8] = (char) (msgChars[4] ^ 0x1f);
        msgChars[10] = (char) (msgChars[24] ^ 0x45);
        msgChars[29] = (char) (msgChars[4] ^ 1);
        msgChars[25] = (char) (msgChars[5] ^ 0);
        msgChars[31] = (char) (msgChars[14] ^ 1);
        msgChars[17] = (char) (msgChars[27] ^ 0x1d);
        msgChars[16] = (char) (msgChars[11] ^ 0x50);
        String message = new String(msgChars).intern();
        ArgumentChecks.checkArgument(packageObj, message, packageArgs);
        Object[] nameArgs = new Object[1];
        // The className label follows the same build pattern and is paired with the shared
        // message.
        char[] nameChars = new char[12];
        nameChars[8] = (char) (0x416b ^ 0x4125);
        nameChars[5] = (char) (nameChars[8] ^ 0x3c);
        nameChars[2] = (char) (nameChars[5] ^ 1);
        nameChars[3] = (char) (nameChars[2] ^ 0x1c);
        nameChars[9] = (char) (nameChars[8] ^ 0x2f);
        nameChars[6] = (char) (nameChars[8] ^ 0x2d);
        nameChars[4] = (char) (nameChars[9] ^ 0x14);
        nameChars[0] = (char) (nameChars[8] ^ 0x3c);
        nameChars[11] = (char) (nameChars[6] ^ 6);
        nameChars[1] = (char) (nameChars[5] ^ 0x17);
        nameChars[7] = (char) (nameChars[0] ^ 0x17);
        nameChars[10] = (char) (nameChars[4] ^ 0x18);
        nameArgs[0] = new String(nameChars).intern();
        ArgumentChecks.checkArgument((Object) className, message, nameArgs);
        // replace('.', '/') rewrites every dot, so a package with three segments such as a.b.c
        // yields a/b/c.
        String path = packageObj.getName().replace('.', '/');
        // The separator char is computed from two constants, separately from the one in
        // joinPackagePath.
        char[] sepChars = {(char) (0x1f3f ^ 0x1f10)};
        return path + new String(sepChars).intern() + className;
    }
}
