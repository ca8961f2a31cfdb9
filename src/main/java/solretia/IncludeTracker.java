/*
 * Detects when an AttributeSet that is also an XmlPullParser is the root of a document entered
 * from an include tag in another parser. Parsers seen at depth 1 are pushed onto a stack through
 * weak references. Before each push, finished or collected parsers are popped from the top to find
 * the nearest live one. The result is true only when that parser is a different one, positioned on
 * a start tag named include.
 */
package solretia;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IncludeTracker {
   private final Deque<WeakReference<XmlPullParser>> parserStack = new ArrayDeque<>();

   IncludeTracker() {
   }

   boolean isIncludeStart(AttributeSet attrs) {
      if(attrs instanceof XmlPullParser) {
         XmlPullParser parser = (XmlPullParser)attrs;
         // Only depth-1 parsers, meaning document roots, are tracked, and the previous active
         // parser is found before the push so the lookup cannot return the new one.
         if(parser.getDepth() == 1) {
            XmlPullParser previous = findActiveParser(this.parserStack);
            this.parserStack.push(new WeakReference<>(parser));
            if(isIncludeOf(parser, previous)) {
               return true;
            }
         }
      }

      return false;
   }

   private static boolean isIncludeOf(XmlPullParser parser, XmlPullParser previous) {
      try {
         // Event type 2 is XmlPullParser.START_TAG; a parser error counts as not an include.
         if(previous != null && parser != previous && previous.getEventType() == 2) {
            return "include".equals(previous.getName());
         }
      } catch (XmlPullParserException e) {
      }

      return false;
   }

   private static XmlPullParser findActiveParser(Deque<WeakReference<XmlPullParser>> deque) {
      while(!deque.isEmpty()) {
         XmlPullParser parser = deque.peek().get();
         if(!isFinished(parser)) {
            return parser;
         }

         // Stale entries are popped only from the top, so a finished parser below a live one stays
         // until everything above it is popped.
         deque.pop();
      }

      return null;
   }

   private static boolean isFinished(XmlPullParser parser) {
      boolean finished = true;

      try {
         // A null referent (already collected), END_TAG (3) or END_DOCUMENT (1) counts as
         // finished, and so does a parser error.
         if(parser == null || parser.getEventType() == 3 || parser.getEventType() == 1) {
            return finished;
         }
      } catch (XmlPullParserException e) {
         return finished;
      }

      finished = false;
      return finished;
   }
}
