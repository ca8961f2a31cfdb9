package solretia;

import java.text.ParseException;

/**
 * One parse overload per input kind, each read against a context of type C; only the String form
 * declares ParseException.
 */
public interface ExpressionParser<C extends AttributeSource> {
  
  ParseResult parse(String input, C context) throws ParseException, ProcessingException, CipherException;
  
  ParseResult parse(Event4 header, C context) throws ProcessingException, CipherException;
  
  ParseResult parse(ContentToken content, C context) throws ProcessingException, CipherException;
  
  ParseResult parse(RouteToken route, C context) throws ProcessingException, CipherException;
  
  ParseResult parse(FormatToken format, C context) throws ProcessingException, CipherException;
}
