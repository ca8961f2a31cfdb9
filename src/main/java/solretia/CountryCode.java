/*
 * Fixed table of countries, each constant holding a display name, an ISO 3166-1 alpha-3 code and
 * the matching numeric code, with a case-insensitive reverse lookup by alpha-3 code. The numeric
 * code is also exposed through HasNumericCode.getCode, so code written against that interface sees
 * the same number as getNumericCode.
 */
package solretia;

public enum CountryCode implements HasNumericCode {
    /**
     * Declaration order fixes ordinal() and the order of values(), which fromAlpha3Code walks.
     * Inserting a constant shifts the ordinals of every constant after it, so any stored ordinal
     * would then point to a different country.
     */
    ANDORRA("Andorra", "AND", 20),
    UNITED_ARAB_EMIRATES("United Arab Emirates", "ARE", 784),
    /**
     * Numeric codes are plain ints, so leading zeros are lost: Afghanistan is 4, not 004.
     * String.format("%03d", 4) gives "004" when a three-digit form is needed.
     */
    AFGHANISTAN("Afghanistan", "AFG", 4),
    ANTIGUA_AND_BARBUDA("Antigua and Barbuda", "ATG", 28),
    ANGUILLA("Anguilla", "AIA", 660),
    ALBANIA("Albania", "ALB", 8),
    ARMENIA("Armenia", "ARM", 51),
    NETHERLANDS_ANTILLES("Netherlands Antilles", "ANT", 530),
    ANGOLA("Angola", "AGO", 24),
    /**
     * Constants are not in numeric order: ANTARCTICA has 10, lower than ANDORRA's 20 declared
     * above it, so sort explicitly when numeric order matters.
     */
    ANTARCTICA("Antarctica", "ATA", 10),
    ARGENTINA("Argentina", "ARG", 32),
    AMERICAN_SAMOA("American Samoa", "ASM", 16),
    AUSTRIA("Austria", "AUT", 40),
    AUSTRALIA("Australia", "AUS", 36),
    ARUBA("Aruba", "ABW", 533),
    /**
     * The escape is U+212B, the Angstrom sign, which renders like Å but is a different char from
     * U+00C5. equals against "Åland Islands" typed with U+00C5 is false unless both sides are
     * normalized, for example with java.text.Normalizer in NFC form.
     */
    ALAND_ISLANDS("\u212bland Islands", "ALA", 248),
    AZERBAIJAN("Azerbaijan", "AZE", 31),
    BOSNIA_AND_HERZEGOVINA("Bosnia and Herzegovina", "BIH", 70),
    BARBADOS("Barbados", "BRB", 52),
    BANGLADESH("Bangladesh", "BGD", 50),
    BELGIUM("Belgium", "BEL", 56),
    BURKINA_FASO("Burkina Faso", "BFA", 854),
    BULGARIA("Bulgaria", "BGR", 100),
    BAHRAIN("Bahrain", "BHR", 48),
    BURUNDI("Burundi", "BDI", 108),
    BENIN("Benin", "BEN", 204),
    /**
     * Names like this one hold literal non-ASCII letters, so the source must be compiled with an
     * encoding that reads them correctly, such as UTF-8, or the stored name text changes.
     */
    SAINT_BARTHELEMY("Saint Barthélemy", "BLM", 652),
    BERMUDA("Bermuda", "BMU", 60),
    BRUNEI_DARUSSALAM("Brunei Darussalam", "BRN", 96),
    /**
     * The display name is the formal form, so BOLIVIA.getCountryName() returns "Plurinational
     * State of Bolivia", not "Bolivia"; matching on display names needs the exact string.
     */
    BOLIVIA("Plurinational State of Bolivia", "BOL", 68),
    BONAIRE_SINT_EUSTATIUS_SABA("Bonaire, Sint Eustatius and Saba", "BES", 535),
    BRAZIL("Brazil", "BRA", 76),
    BAHAMAS("Bahamas", "BHS", 44),
    BHUTAN("Bhutan", "BTN", 64),
    BOUVET_ISLAND("Bouvet Island", "BVT", 74),
    BOTSWANA("Botswana", "BWA", 72),
    BELARUS("Belarus", "BLR", 112),
    BELIZE("Belize", "BLZ", 84),
    CANADA("Canada", "CAN", 124),
    COCOS_ISLANDS("Cocos Islands", "CCK", 166),
    DEMOCRATIC_REPUBLIC_OF_CONGO("The Democratic Republic of the Congo", "COD", 180),
    CENTRAL_AFRICAN_REPUBLIC("Central African Republic", "CAF", 140),
    CONGO("Congo", "COG", 178),
    SWITZERLAND("Switzerland", "CHE", 756),
    COTE_DIVOIRE("Côte d'Ivoire", "CIV", 384),
    COOK_ISLANDS("Cook Islands", "COK", 184),
    CHILE("Chile", "CHL", 152),
    CAMEROON("Cameroon", "CMR", 120),
    CHINA("China", "CHN", 156),
    COLOMBIA("Colombia", "COL", 170),
    COSTA_RICA("Costa Rica", "CRI", 188),
    CUBA("Cuba", "CUB", 192),
    CAPE_VERDE("Cape Verde", "CPV", 132),
    /**
     * The ç here is written as a Unicode escape in ASCII, so this name does not depend on the
     * source encoding.
     */
    CURACAO("Cura\u00E7ao", "CUW", 531),
    CHRISTMAS_ISLAND("Christmas Island", "CXR", 162),
    CYPRUS("Cyprus", "CYP", 196),
    CZECH_REPUBLIC("Czech Republic", "CZE", 203),
    GERMANY("Germany", "DEU", 276),
    DJIBOUTI("Djibouti", "DJI", 262),
    DENMARK("Denmark", "DNK", 208),
    DOMINICA("Dominica", "DMA", 212),
    DOMINICAN_REPUBLIC("Dominican Republic", "DOM", 214),
    ALGERIA("Algeria", "DZA", 12),
    ECUADOR("Ecuador", "ECU", 218),
    ESTONIA("Estonia", "EST", 233),
    EGYPT("Egypt", "EGY", 818),
    WESTERN_SAHARA("Western Sahara", "ESH", 732),
    ERITREA("Eritrea", "ERI", 232),
    SPAIN("Spain", "ESP", 724),
    ETHIOPIA("Ethiopia", "ETH", 231),
    FINLAND("Finland", "FIN", 246),
    FIJI("Fiji", "FJI", 242),
    FALKLAND_ISLANDS("Falkland Islands", "FLK", 238),
    MICRONESIA("Federated States of Micronesia", "FSM", 583),
    FAROE_ISLANDS("Faroe Islands", "FRO", 234),
    FRANCE("France", "FRA", 250),
    GABON("Gabon", "GAB", 266),
    UNITED_KINGDOM("United Kingdom", "GBR", 826),
    GRENADA("Grenada", "GRD", 308),
    GEORGIA("Georgia", "GEO", 268),
    FRENCH_GUIANA("French Guiana", "GUF", 254),
    GUERNSEY("Guernsey", "GGY", 831),
    GHANA("Ghana", "GHA", 288),
    GIBRALTAR("Gibraltar", "GIB", 292),
    GREENLAND("Greenland", "GRL", 304),
    GAMBIA("Gambia", "GMB", 270),
    GUINEA("Guinea", "GIN", 324),
    GUADELOUPE("Guadeloupe", "GLP", 312),
    EQUATORIAL_GUINEA("Equatorial Guinea", "GNQ", 226),
    GREECE("Greece", "GRC", 300),
    SOUTH_GEORGIA("South Georgia and the South Sandwich Islands", "SGS", 239),
    GUATEMALA("Guatemala", "GTM", 320),
    GUAM("Guam", "GUM", 316),
    GUINEA_BISSAU("Guinea-Bissau", "GNB", 624),
    GUYANA("Guyana", "GUY", 328),
    HONG_KONG("Hong Kong", "HKG", 344),
    HEARD_ISLAND("Heard Island and McDonald Islands", "HMD", 334),
    HONDURAS("Honduras", "HND", 340),
    CROATIA("Croatia", "HRV", 191),
    HAITI("Haiti", "HTI", 332),
    HUNGARY("Hungary", "HUN", 348),
    INDONESIA("Indonesia", "IDN", 360),
    IRELAND("Ireland", "IRL", 372),
    ISRAEL("Israel", "ISR", 376),
    ISLE_OF_MAN("Isle of Man", "IMN", 833),
    INDIA("India", "IND", 356),
    BRITISH_INDIAN_OCEAN_TERRITORY("British Indian Ocean Territory", "IOT", 86),
    IRAQ("Iraq", "IRQ", 368),
    IRAN("Islamic Republic of Iran", "IRN", 364),
    ICELAND("Iceland", "ISL", 352),
    ITALY("Italy", "ITA", 380),
    JERSEY("Jersey", "JEY", 832),
    JAMAICA("Jamaica", "JAM", 388),
    JORDAN("Jordan", "JOR", 400),
    JAPAN("Japan", "JPN", 392),
    KENYA("Kenya", "KEN", 404),
    KYRGYZSTAN("Kyrgyzstan", "KGZ", 417),
    CAMBODIA("Cambodia", "KHM", 116),
    KIRIBATI("Kiribati", "KIR", 296),
    COMOROS("Comoros", "COM", 174),
    SAINT_KITTS_AND_NEVIS("Saint Kitts and Nevis", "KNA", 659),
    /**
     * The constant name and the alpha-3 code need not share letters: this one uses PRK while
     * REPUBLIC_OF_KOREA uses KOR, so look countries up through getAlpha3Code rather than by
     * parsing constant names.
     */
    DEMOCRATIC_PEOPLES_REPUBLIC_OF_KOREA("Democratic People's Republic of Korea", "PRK", 408),
    REPUBLIC_OF_KOREA("Republic of Korea", "KOR", 410),
    KUWAIT("Kuwait", "KWT", 414),
    CAYMAN_ISLANDS("Cayman Islands", "CYM", 136),
    KAZAKHSTAN("Kazakhstan", "KAZ", 398),
    LAOS("Lao People's Democratic Republic", "LAO", 418),
    LEBANON("Lebanon", "LBN", 422),
    SAINT_LUCIA("Saint Lucia", "LCA", 662),
    LIECHTENSTEIN("Liechtenstein", "LIE", 438),
    SRI_LANKA("Sri Lanka", "LKA", 144),
    LIBERIA("Liberia", "LBR", 430),
    LESOTHO("Lesotho", "LSO", 426),
    LITHUANIA("Lithuania", "LTU", 440),
    LUXEMBOURG("Luxembourg", "LUX", 442),
    LATVIA("Latvia", "LVA", 428),
    LIBYA("Libya", "LBY", 434),
    MOROCCO("Morocco", "MAR", 504),
    MONACO("Monaco", "MCO", 492),
    MOLDOVA("Republic of Moldova", "MDA", 498),
    MONTENEGRO("Montenegro", "MNE", 499),
    SAINT_MARTIN("Saint Martin", "MAF", 663),
    MADAGASCAR("Madagascar", "MDG", 450),
    MARSHALL_ISLANDS("Marshall Islands", "MHL", 584),
    NORTH_MACEDONIA("The former Yugoslav Republic of Macedonia", "MKD", 807),
    MALI("Mali", "MLI", 466),
    MYANMAR("Myanmar", "MMR", 104),
    MONGOLIA("Mongolia", "MNG", 496),
    MACAO("Macao", "MAC", 446),
    NORTHERN_MARIANA_ISLANDS("Northern Mariana Islands", "MNP", 580),
    MARTINIQUE("Martinique", "MTQ", 474),
    MAURITANIA("Mauritania", "MRT", 478),
    MONTSERRAT("Montserrat", "MSR", 500),
    MALTA("Malta", "MLT", 470),
    MAURITIUS("Mauritius", "MUS", 480),
    MALDIVES("Maldives", "MDV", 462),
    MALAWI("Malawi", "MWI", 454),
    MEXICO("Mexico", "MEX", 484),
    MALAYSIA("Malaysia", "MYS", 458),
    MOZAMBIQUE("Mozambique", "MOZ", 508),
    NAMIBIA("Namibia", "NAM", 516),
    NEW_CALEDONIA("New Caledonia", "NCL", 540),
    NIGER("Niger", "NER", 562),
    NORFOLK_ISLAND("Norfolk Island", "NFK", 574),
    NIGERIA("Nigeria", "NGA", 566),
    NICARAGUA("Nicaragua", "NIC", 558),
    NETHERLANDS("Netherlands", "NLD", 528),
    NORWAY("Norway", "NOR", 578),
    NEPAL("Nepal", "NPL", 524),
    NAURU("Nauru", "NRU", 520),
    NIUE("Niue", "NIU", 570),
    NEW_ZEALAND("New Zealand", "NZL", 554),
    OMAN("Oman", "OMN", 512),
    PANAMA("Panama", "PAN", 591),
    PERU("Peru", "PER", 604),
    FRENCH_POLYNESIA("French Polynesia", "PYF", 258),
    PAPUA_NEW_GUINEA("Papua New Guinea", "PNG", 598),
    PHILIPPINES("Philippines", "PHL", 608),
    PAKISTAN("Pakistan", "PAK", 586),
    POLAND("Poland", "POL", 616),
    SAINT_PIERRE_AND_MIQUELON("Saint Pierre and Miquelon", "SPM", 666),
    PITCAIRN("Pitcairn", "PCN", 612),
    PUERTO_RICO("Puerto Rico", "PRI", 630),
    PALESTINE("Occupied Palestinian Territory", "PSE", 275),
    PORTUGAL("Portugal", "PRT", 620),
    PALAU("Palau", "PLW", 585),
    PARAGUAY("Paraguay", "PRY", 600),
    QATAR("Qatar", "QAT", 634),
    REUNION("Réunion", "REU", 638),
    ROMANIA("Romania", "ROU", 642),
    SERBIA("Serbia", "SRB", 688),
    RUSSIA("Russian Federation", "RUS", 643),
    RWANDA("Rwanda", "RWA", 646),
    SAUDI_ARABIA("Saudi Arabia", "SAU", 682),
    SOLOMON_ISLANDS("Solomon Islands", "SLB", 90),
    SEYCHELLES("Seychelles", "SYC", 690),
    SUDAN("Sudan", "SDN", 729),
    SWEDEN("Sweden", "SWE", 752),
    SINGAPORE("Singapore", "SGP", 702),
    SAINT_HELENA("Saint Helena, Ascension and Tristan da Cunha", "SHN", 654),
    SLOVENIA("Slovenia", "SVN", 705),
    SVALBARD("Svalbard and Jan Mayen", "SJM", 744),
    SLOVAKIA("Slovakia", "SVK", 703),
    SIERRA_LEONE("Sierra Leone", "SLE", 694),
    SAN_MARINO("San Marino", "SMR", 674),
    SENEGAL("Senegal", "SEN", 686),
    SOMALIA("Somalia", "SOM", 706),
    SURINAME("Suriname", "SUR", 740),
    SOUTH_SUDAN("South Sudan", "SSD", 728),
    SAO_TOME_AND_PRINCIPE("Sao Tome and Principe", "STP", 678),
    EL_SALVADOR("El Salvador", "SLV", 222),
    SINT_MAARTEN("Sint Maarten", "SXM", 534),
    SYRIA("Syrian Arab Republic", "SYR", 760),
    SWAZILAND("Swaziland", "SWZ", 748),
    TURKS_AND_CAICOS_ISLANDS("Turks and Caicos Islands", "TCA", 796),
    CHAD("Chad", "TCD", 148),
    FRENCH_SOUTHERN_TERRITORIES("French Southern Territories", "ATF", 260),
    TOGO("Togo", "TGO", 768),
    THAILAND("Thailand", "THA", 764),
    TAJIKISTAN("Tajikistan", "TJK", 762),
    TOKELAU("Tokelau", "TKL", 772),
    TIMOR_LESTE("Timor-Leste", "TLS", 626),
    TURKMENISTAN("Turkmenistan", "TKM", 795),
    TUNISIA("Tunisia", "TUN", 788),
    TONGA("Tonga", "TON", 776),
    TURKEY("Turkey", "TUR", 792),
    TRINIDAD_AND_TOBAGO("Trinidad and Tobago", "TTO", 780),
    TUVALU("Tuvalu", "TUV", 798),
    TAIWAN("Taiwan, Province of China", "TWN", 158),
    TANZANIA("United Republic of Tanzania", "TZA", 834),
    UKRAINE("Ukraine", "UKR", 804),
    UGANDA("Uganda", "UGA", 800),
    UNITED_STATES_MINOR_OUTLYING_ISLANDS("United States Minor Outlying Islands", "UMI", 581),
    UNITED_STATES("United States", "USA", 840),
    URUGUAY("Uruguay", "URY", 858),
    UZBEKISTAN("Uzbekistan", "UZB", 860),
    HOLY_SEE("Holy See", "VAT", 336),
    SAINT_VINCENT_AND_THE_GRENADINES("Saint Vincent and the Grenadines", "VCT", 670),
    VENEZUELA("Bolivarian Republic of Venezuela", "VEN", 862),
    BRITISH_VIRGIN_ISLANDS("British Virgin Islands", "VGB", 92),
    US_VIRGIN_ISLANDS("Virgin Islands, U.S.", "VIR", 850),
    VIET_NAM("Viet Nam", "VNM", 704),
    VANUATU("Vanuatu", "VUT", 548),
    WALLIS_AND_FUTUNA("Wallis and Futuna", "WLF", 876),
    SAMOA("Samoa", "WSM", 882),
    YEMEN("Yemen", "YEM", 887),
    MAYOTTE("Mayotte", "MYT", 175),
    SOUTH_AFRICA("South Africa", "ZAF", 710),
    ZAMBIA("Zambia", "ZMB", 894),
    ZIMBABWE("Zimbabwe", "ZWE", 716);

    /**
     * All three values are final and set once in the constructor, so each constant's data cannot
     * change at run time.
     */
    private final String countryName;
    private final String alpha3Code;
    private final int numericCode;

    CountryCode(String countryName, String alpha3Code, int numericCode) {
        this.countryName = countryName;
        this.alpha3Code = alpha3Code;
        this.numericCode = numericCode;
    }

    public String getCountryName() {
        return this.countryName;
    }

    /**
     * Returns the Java constant name, for example "UNITED_KINGDOM", which is also what valueOf
     * accepts; getCountryName would give "United Kingdom" instead.
     */
    public String getEnumName() { return this.name(); }

    public String getAlpha3Code() {
        return this.alpha3Code;
    }

    public int getNumericCode() {
        return this.numericCode;
    }

    /**
     * Delegates to getNumericCode, so UNITED_KINGDOM gives 826 through either method.
     */
    @Override
    public int getCode() {
        return getNumericCode();
    }

    /**
     * Linear scan over values() using equalsIgnoreCase, so "gbr" and "GBR" both return
     * UNITED_KINGDOM. The first match in declaration order wins. Each call copies the values()
     * array and may scan the whole list.
     */
    public static CountryCode fromAlpha3Code(String alpha3) {
        for (CountryCode code : CountryCode.values()) {
            if (code.getAlpha3Code().equalsIgnoreCase(alpha3)) {
                return code;
            }
        }
        // Reached for any code not in the table, including a null or empty argument, since
        // equalsIgnoreCase returns false for null. Callers must check for null because nothing is
        // thrown.
        return null;
    }

}
