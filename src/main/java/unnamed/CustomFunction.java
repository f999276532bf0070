/*
 * Represents a user-defined interpreter function made of parameter names, body statements held in
 * arguments, and the Scope it was defined in. A call binds the parameters in a child of that
 * defining scope, runs the body in order, and yields the first returned value or Value.EMPTY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CustomFunction extends FunctionBase
{
   public final ArrayList<String> names;
   public final ArrayList<Value> arguments;
   public final Scope parentScope;

   public CustomFunction(final String alias, final ArrayList<Value> names, final List<Value> arguments, final Scope scope)
   {
      super(alias);
      this.names = new ArrayList<String>();
      this.parentScope = scope;
      if (!names.isEmpty()) {
         for (final Value name : names) {
            this.names.add(name.asString());
         }
      }

      this.arguments = new ArrayList<Value>(arguments);
   }

   public CustomFunction(final CustomFunction other)
   {
      super(other.name);
      // The lists are new, but the Value elements and the parent scope are shared with the
      // original.
      this.names = new ArrayList<String>(other.names.size());
      this.names.addAll(other.names);
      this.arguments = new ArrayList<Value>(other.arguments.size());
      this.arguments.addAll(other.arguments);
      this.parentScope = other.parentScope;
   }

   @Override
   public final Value copy()
   {
      return new CustomFunction(this);
   }

   @Override
   public final Value call(final Scope scope, final List<Value> arguments)
   {
      final Scope subScope = parentScope.createChild();
      int i = 0;
      // Parameters bind by position to values evaluated in the caller's scope; parameters [a, b]
      // called with (1) bind a to 1 and b to Value.EMPTY, and any extra arguments are neither
      // bound nor evaluated.
      while (i < names.size()) {
         if (i < arguments.size()) {
            final Value value = scope.evaluate(arguments.get(i));
            subScope.put(names.get(i), value);
         }
         else {
            subScope.put(names.get(i), Value.EMPTY);
         }
         ++i;
      }

      for (final Value statement : this.arguments) {
         Value value;
         value = subScope.evaluate(statement);
         // An UndefinedValue result gets exactly one more evaluation before the return check.
         if (value instanceof UndefinedValue) {
            value = subScope.evaluate(statement);
         }

         if (value instanceof ReturnValue) {
            return ((ReturnValue)value).value;
         }
      }


      return Value.EMPTY;
   }
}
