/*
 * Holds a flat table of int values as public static fields of a class that can't be instantiated,
 * so other code reads them by qualified name, such as ActionIds.resId2131231399. Each field's name
 * ends in the exact number it is initialised to. A reader can therefore match a name to its value
 * at a glance, as long as nothing reassigns the field. There are no methods: the class only
 * carries state, which is set once in declaration order when the class is loaded and then shared
 * by every reader. Because the fields are not final, none of them is a compile-time constant, so
 * callers read the current value at run time instead of having it copied into their own code.
 */
package solretia;

/**
 * Declared final, with only a private constructor, so it can neither be subclassed nor
 * instantiated, and every member is reached through the class name.
 */
public final class ActionIds {

	/**
	 * Each field is an int initialised to the number in its own name; for example, resId2131231399
	 * starts at 2131231399. That is below the int maximum of 2147483647, as is every literal here,
	 * so none overflows. Since the fields lack final, they can't serve as case labels in a switch,
	 * which Java allows only for constant expressions, so callers comparing against them must use
	 * equality checks or if/else chains.
	 */
	public static int resId2131231399 = 2131231399;

	public static int resId2131231404 = 2131231404;

	public static int resId2131231356 = 2131231356;

	public static int resId2131231301 = 2131231301;

	public static int resId2131231411 = 2131231411;

	public static int resId2131231433 = 2131231433;

	public static int resId2131231343 = 2131231343;

	public static int resId2131231282 = 2131231282;

	public static int resId2131231228 = 2131231228;

	public static int resId2131231263 = 2131231263;

	public static int resId2131231245 = 2131231245;

	public static int resId2131231236 = 2131231236;

	public static int resId2131231237 = 2131231237;

	/**
	 * resId2131230956 holds the smallest value in the table, 2131230956, while most fields fall
	 * between 2131231228 and 2131231555. Code that assumes one contiguous block would find gaps,
	 * not one field per integer.
	 */
	public static int resId2131230956 = 2131230956;

	public static int resId2131231292 = 2131231292;

	public static int resId2131231444 = 2131231444;

	public static int resId2131231333 = 2131231333;

	public static int resId2131231406 = 2131231406;

	public static int resId2131231551 = 2131231551;

	public static int resId2131231434 = 2131231434;

	public static int resId2131231441 = 2131231441;

	public static int resId2131231420 = 2131231420;

	public static int resId2131231438 = 2131231438;

	public static int resId2131231334 = 2131231334;

	public static int resId2131231259 = 2131231259;

	public static int resId2131231409 = 2131231409;

	public static int resId2131231521 = 2131231521;

	public static int resId2131231256 = 2131231256;

	public static int resId2131231295 = 2131231295;

	public static int resId2131231324 = 2131231324;

	public static int resId2131231415 = 2131231415;

	public static int resId2131231544 = 2131231544;

	public static int resId2131231314 = 2131231314;

	public static int resId2131231537 = 2131231537;

	public static int resId2131231076 = 2131231076;

	public static int resId2131231294 = 2131231294;

	public static int resId2131231260 = 2131231260;

	public static int resId2131231423 = 2131231423;

	public static int resId2131231367 = 2131231367;

	public static int resId2131231325 = 2131231325;

	public static int resId2131231305 = 2131231305;

	public static int resId2131231543 = 2131231543;

	public static int resId2131231442 = 2131231442;

	public static int resId2131231548 = 2131231548;

	public static int resId2131231340 = 2131231340;

	public static int resId2131231316 = 2131231316;

	public static int resId2131231298 = 2131231298;

	/**
	 * resId2131231073 is part of a small run in which every value from 2131231072 through
	 * 2131231080 appears exactly once, though the nine fields are scattered through the
	 * declarations rather than adjacent.
	 */
	public static int resId2131231073 = 2131231073;

	public static int resId2131231326 = 2131231326;

	public static int resId2131231272 = 2131231272;

	public static int resId2131231533 = 2131231533;

	public static int resId2131231304 = 2131231304;

	public static int resId2131231386 = 2131231386;

	public static int resId2131231400 = 2131231400;

	public static int resId2131231276 = 2131231276;

	public static int resId2131231319 = 2131231319;

	public static int resId2131231293 = 2131231293;

	public static int resId2131231373 = 2131231373;

	public static int resId2131231267 = 2131231267;

	public static int resId2131231274 = 2131231274;

	/**
	 * resId2131232308 here and resId2131232309 further down hold the two largest values, far above
	 * the rest. A range check built on the main block's upper end of 2131231555 would exclude
	 * them.
	 */
	public static int resId2131232308 = 2131232308;

	public static int resId2131231405 = 2131231405;

	public static int resId2131231328 = 2131231328;

	public static int resId2131231273 = 2131231273;

	public static int resId2131231403 = 2131231403;

	public static int resId2131231392 = 2131231392;

	public static int resId2131231370 = 2131231370;

	public static int resId2131231310 = 2131231310;

	public static int resId2131231380 = 2131231380;

	public static int resId2131231258 = 2131231258;

	public static int resId2131231539 = 2131231539;

	public static int resId2131231376 = 2131231376;

	public static int resId2131231369 = 2131231369;

	public static int resId2131231532 = 2131231532;

	public static int resId2131231381 = 2131231381;

	public static int resId2131231390 = 2131231390;

	public static int resId2131231342 = 2131231342;

	public static int resId2131231435 = 2131231435;

	public static int resId2131231552 = 2131231552;

	public static int resId2131231241 = 2131231241;

	public static int resId2131231322 = 2131231322;

	public static int resId2131231554 = 2131231554;

	public static int resId2131231246 = 2131231246;

	public static int resId2131231306 = 2131231306;

	public static int resId2131231297 = 2131231297;

	public static int resId2131231414 = 2131231414;

	public static int resId2131231074 = 2131231074;

	public static int resId2131231520 = 2131231520;

	public static int resId2131231436 = 2131231436;

	public static int resId2131231331 = 2131231331;

	public static int resId2131231289 = 2131231289;

	public static int resId2131231229 = 2131231229;

	public static int resId2131231408 = 2131231408;

	public static int resId2131231419 = 2131231419;

	public static int resId2131231536 = 2131231536;

	public static int resId2131231284 = 2131231284;

	public static int resId2131231318 = 2131231318;

	public static int resId2131231257 = 2131231257;

	public static int resId2131231290 = 2131231290;

	public static int resId2131231327 = 2131231327;

	public static int resId2131231397 = 2131231397;

	public static int resId2131231270 = 2131231270;

	public static int resId2131231264 = 2131231264;

	public static int resId2131231366 = 2131231366;

	public static int resId2131231432 = 2131231432;

	public static int resId2131231401 = 2131231401;

	public static int resId2131231235 = 2131231235;

	public static int resId2131231429 = 2131231429;

	public static int resId2131231080 = 2131231080;

	public static int resId2131231075 = 2131231075;

	public static int resId2131231077 = 2131231077;

	public static int resId2131231296 = 2131231296;

	public static int resId2131231309 = 2131231309;

	public static int resId2131231315 = 2131231315;

	public static int resId2131231078 = 2131231078;

	public static int resId2131231375 = 2131231375;

	public static int resId2131231230 = 2131231230;

	public static int resId2131231378 = 2131231378;

	public static int resId2131231364 = 2131231364;

	public static int resId2131231358 = 2131231358;

	public static int resId2131231302 = 2131231302;

	public static int resId2131231362 = 2131231362;

	/**
	 * Every field name is unique and each starts equal to its own suffix, so no two fields share a
	 * value when the class loads. Any code assigning to one of these public fields could break
	 * that, and the name would then no longer match the number it holds.
	 */
	public static int resId2131231338 = 2131231338;

	public static int resId2131231398 = 2131231398;

	public static int resId2131231346 = 2131231346;

	public static int resId2131231413 = 2131231413;

	public static int resId2131231265 = 2131231265;

	public static int resId2131231255 = 2131231255;

	public static int resId2131231443 = 2131231443;

	public static int resId2131231079 = 2131231079;

	public static int resId2131231275 = 2131231275;

	public static int resId2131231247 = 2131231247;

	public static int resId2131231391 = 2131231391;

	public static int resId2131231332 = 2131231332;

	public static int resId2131231303 = 2131231303;

	public static int resId2131231421 = 2131231421;

	public static int resId2131231440 = 2131231440;

	public static int resId2131231321 = 2131231321;

	public static int resId2131231341 = 2131231341;

	public static int resId2131231550 = 2131231550;

	public static int resId2131231345 = 2131231345;

	public static int resId2131231271 = 2131231271;

	public static int resId2131231384 = 2131231384;

	public static int resId2131231268 = 2131231268;

	public static int resId2131231389 = 2131231389;

	public static int resId2131231549 = 2131231549;

	public static int resId2131231269 = 2131231269;

	/**
	 * Declaration order is not numeric; here resId2131231553 follows resId2131231269. Code that
	 * walks the fields by reflection gets them in no guaranteed order and must sort them itself if
	 * it needs numeric order.
	 */
	public static int resId2131231553 = 2131231553;

	public static int resId2131231312 = 2131231312;

	public static int resId2131231336 = 2131231336;

	public static int resId2131231546 = 2131231546;

	public static int resId2131231243 = 2131231243;

	public static int resId2131231360 = 2131231360;

	public static int resId2131231311 = 2131231311;

	public static int resId2131231385 = 2131231385;

	public static int resId2131231430 = 2131231430;

	public static int resId2131231372 = 2131231372;

	public static int resId2131231363 = 2131231363;

	public static int resId2131231329 = 2131231329;

	public static int resId2131231330 = 2131231330;

	public static int resId2131231317 = 2131231317;

	public static int resId2131231439 = 2131231439;

	public static int resId2131231534 = 2131231534;

	public static int resId2131231254 = 2131231254;

	public static int resId2131231238 = 2131231238;

	public static int resId2131231540 = 2131231540;

	public static int resId2131231388 = 2131231388;

	public static int resId2131231377 = 2131231377;

	public static int resId2131231280 = 2131231280;

	public static int resId2131231519 = 2131231519;

	public static int resId2131231320 = 2131231320;

	public static int resId2131231428 = 2131231428;

	public static int resId2131231424 = 2131231424;

	public static int resId2131231407 = 2131231407;

	public static int resId2131231335 = 2131231335;

	public static int resId2131231313 = 2131231313;

	public static int resId2131231307 = 2131231307;

	public static int resId2131231426 = 2131231426;

	public static int resId2131231072 = 2131231072;

	public static int resId2131231422 = 2131231422;

	public static int resId2131231361 = 2131231361;

	public static int resId2131231395 = 2131231395;

	public static int resId2131231337 = 2131231337;

	public static int resId2131231283 = 2131231283;

	public static int resId2131231387 = 2131231387;

	public static int resId2131231365 = 2131231365;

	public static int resId2131231240 = 2131231240;

	public static int resId2131231357 = 2131231357;

	public static int resId2131231359 = 2131231359;

	public static int resId2131231382 = 2131231382;

	/**
	 * resId2131231468 is the only value between 2131231444 and 2131231519, so a lookup that steps
	 * to neighbouring values can't expect fields on either side of it.
	 */
	public static int resId2131231468 = 2131231468;

	public static int resId2131231418 = 2131231418;

	public static int resId2131231244 = 2131231244;

	public static int resId2131231374 = 2131231374;

	public static int resId2131231239 = 2131231239;

	public static int resId2131231262 = 2131231262;

	public static int resId2131231383 = 2131231383;

	public static int resId2131231535 = 2131231535;

	public static int resId2131231396 = 2131231396;

	public static int resId2131231308 = 2131231308;

	public static int resId2131231412 = 2131231412;

	public static int resId2131231266 = 2131231266;

	public static int resId2131231416 = 2131231416;

	public static int resId2131231368 = 2131231368;

	public static int resId2131231402 = 2131231402;

	public static int resId2131231545 = 2131231545;

	public static int resId2131231555 = 2131231555;

	public static int resId2131231339 = 2131231339;

	public static int resId2131231355 = 2131231355;

	public static int resId2131231261 = 2131231261;

	public static int resId2131231547 = 2131231547;

	public static int resId2131231278 = 2131231278;

	public static int resId2131231371 = 2131231371;

	public static int resId2131231299 = 2131231299;

	public static int resId2131231410 = 2131231410;

	public static int resId2131231379 = 2131231379;

	public static int resId2131231538 = 2131231538;

	public static int resId2131231542 = 2131231542;

	public static int resId2131231344 = 2131231344;

	public static int resId2131231427 = 2131231427;

	public static int resId2131231541 = 2131231541;

	public static int resId2131231393 = 2131231393;

	public static int resId2131231354 = 2131231354;

	public static int resId2131231425 = 2131231425;

	public static int resId2131231437 = 2131231437;

	public static int resId2131232309 = 2131232309;

	public static int resId2131231291 = 2131231291;

	public static int resId2131231431 = 2131231431;

	public static int resId2131231300 = 2131231300;

	public static int resId2131231417 = 2131231417;

	/**
	 * Private and empty, so no instance can be created from outside the class, and all use goes
	 * through the static fields.
	 */
	private ActionIds() {
	}
}
