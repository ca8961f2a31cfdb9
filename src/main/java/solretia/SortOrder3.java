/*
 * Lists five sort choices: ascending, descending, by name, by date, unsorted.
 */
package solretia;

public enum SortOrder3 {

           Ascending,

           Descending,

           ByName,

           ByDate,

           Unsorted
           
}
