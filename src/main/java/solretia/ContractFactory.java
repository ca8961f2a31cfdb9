/*
 * Turns an int into TextContent2 input and maps TextContent2 output back to an IntCounter2 result.
 */
package solretia;

public interface ContractFactory {

    TextContent2 createContract(int input);

    IntCounter2 toResult(TextContent2 output);

}
