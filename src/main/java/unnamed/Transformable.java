package unnamed;

public interface Transformable {
   /**
    * Assigning this field makes initialize run when the interface initializes.
    */
   boolean INITIALIZED = initialize();

   // Reading jc1.a makes its class initialize together with this interface.
   static boolean initialize() {
      int ignored = jc1.a;
      return true;
   }

   /**
    * By default the value is returned unchanged.
    */
   default m90 transform(m90 value) {
      return value;
   }
}
