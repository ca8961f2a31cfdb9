/*
 * ORMLite row of the ItemSeen table pairing a card type id with an article id, keyed by a
 * generated id.
 */
package com.telvoro.raipay.loyalty.data.entities

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "ItemSeen")
class BssItemSeen {

    @DatabaseField(columnName = "genId", generatedId = true)
    var genId: Int? = null

    /**
     * With uniqueCombo on both columns, only the pair must be unique, not each column alone.
     */
    @DatabaseField(columnName = "cardtypeId", uniqueCombo = true)
    var cardtypeId: String? = null

    @DatabaseField(columnName = "articleId", uniqueCombo = true)
    var articleId: String? = null

    constructor() {}

    constructor(cardtypeId: String, itemId: String) {
        this.cardtypeId = cardtypeId
        this.articleId = itemId
    }
}
