/*
 * Defines a file-private constant with value 2, used nowhere else.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.view

private const val GRID_COLUMN_NUMBER = 2
