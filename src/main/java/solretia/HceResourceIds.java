/*
 * Holds a flat table of int identifiers, each field named id_ plus its own decimal value and
 * initialised to that value. The private constructor keeps the class from being instantiated
 * elsewhere, so the fields are read statically. The fields are not final, so they are not
 * compile-time constants: each use reads the field at run time instead of having the number
 * inlined, and an assignment anywhere would change what later readers see.
 */
package solretia;

// Raw resource identifiers
public final class HceResourceIds
{

    /**
     * Private and empty, so no instance is created outside this class.
     */
    private HceResourceIds()
    {
    }

    /**
     * Each name repeats its value, for example id_2131427360 holds 2131427360, which is
     * 0x7F0B0020; changing one without the other makes the name misdescribe the value. Every value
     * here lies between 0x7F0B0017 and 0x7F0B0727, so all fit in a positive int.
     */
    public static int id_2131427360 = 2131427360;
    public static int id_2131429140 = 2131429140;
    public static int id_2131427373 = 2131427373;
    public static int id_2131428373 = 2131428373;
    public static int id_2131429141 = 2131429141;
    public static int id_2131427375 = 2131427375;
    public static int id_2131427367 = 2131427367;
    public static int id_2131427357 = 2131427357;
    public static int id_2131427366 = 2131427366;
    public static int id_2131429135 = 2131429135;
    public static int id_2131427351 = 2131427351;
    public static int id_2131429134 = 2131429134;
    public static int id_2131427378 = 2131427378;
    public static int id_2131427362 = 2131427362;
    public static int id_2131427355 = 2131427355;
    public static int id_2131427354 = 2131427354;
    public static int id_2131427372 = 2131427372;
    public static int id_2131427397 = 2131427397;
    public static int id_2131429158 = 2131429158;
    public static int id_2131428811 = 2131428811;
    public static int id_2131429159 = 2131429159;
    public static int id_2131427371 = 2131427371;
    public static int id_2131429126 = 2131429126;
    public static int id_2131427558 = 2131427558;
    public static int id_2131427407 = 2131427407;
    public static int id_2131427353 = 2131427353;
    public static int id_2131427376 = 2131427376;
    public static int id_2131427524 = 2131427524;
    public static int id_2131428638 = 2131428638;
    public static int id_2131427352 = 2131427352;
    public static int id_2131428230 = 2131428230;
    public static int id_2131427374 = 2131427374;
    public static int id_2131428312 = 2131428312;
    public static int id_2131427401 = 2131427401;
    public static int id_2131429133 = 2131429133;
    public static int id_2131428635 = 2131428635;
    public static int id_2131428812 = 2131428812;
    public static int id_2131428395 = 2131428395;
    public static int id_2131429127 = 2131429127;
    public static int id_2131428440 = 2131428440;
    public static int id_2131428110 = 2131428110;
    public static int id_2131427356 = 2131427356;
    public static int id_2131428374 = 2131428374;
    public static int id_2131427370 = 2131427370;
    public static int id_2131427365 = 2131427365;
    public static int id_2131427363 = 2131427363;
    public static int id_2131429124 = 2131429124;
    public static int id_2131427382 = 2131427382;
    public static int id_2131429131 = 2131429131;
    public static int id_2131427368 = 2131427368;
    public static int id_2131427359 = 2131427359;
    public static int id_2131427377 = 2131427377;
    public static int id_2131429125 = 2131429125;
    public static int id_2131428407 = 2131428407;
    public static int id_2131428639 = 2131428639;
    public static int id_2131428637 = 2131428637;
    public static int id_2131428439 = 2131428439;
    public static int id_2131427369 = 2131427369;
    public static int id_2131427358 = 2131427358;
    public static int id_2131427379 = 2131427379;
    public static int id_2131427380 = 2131427380;
    public static int id_2131427364 = 2131427364;
    public static int id_2131427361 = 2131427361;
    public static int id_2131427408 = 2131427408;
    public static int id_2131427381 = 2131427381;
    public static int id_2131427383 = 2131427383;
    /**
     * Declaration order carries no meaning: each initialiser is an independent constant, so fields
     * can be reordered or added without affecting one another.
     */
    public static int id_2131427399 = 2131427399;
}
