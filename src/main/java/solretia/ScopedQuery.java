package solretia;

public class ScopedQuery extends alN {
   final PaymentTemplateDaoImpl owner;

   ScopedQuery(final PaymentTemplateDaoImpl owner, Kn database) {
      super(database);
      this.owner = owner;
   }

   @Override
   public String createQuery() {
      // The query text is entry 78 of StringTable. Changing the index changes the query returned.
      return StringTable.get(78);
   }
}
