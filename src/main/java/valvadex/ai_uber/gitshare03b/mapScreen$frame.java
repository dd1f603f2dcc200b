/*
 * Routes calls on Kawa ModuleMethod objects to the mapScreen code they stand for, keyed by each
 * method's selector number. For each argument count there is a pair of methods. A matchN method
 * checks the arguments, saves them with the method into the CallContext and returns 0, or returns
 * a negative code without setting proc. An applyN method performs the call. Instance targets go
 * through the shared $main field, while the other targets are static on mapScreen. Void targets
 * yield Values.empty, boolean results are boxed, and any selector not listed falls through to the
 * ModuleBody versions.
 */
package valvadex.ai_uber.gitshare03b;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class mapScreen$frame extends ModuleBody
{
  /**
   * The screen instance that every non-static case calls into. It has to be assigned before an
   * instance selector such as 22, 33, 34 or 41 is applied, because a null here makes those calls
   * throw NullPointerException.
   */
  mapScreen $main;

  /**
   * Runs a zero-argument method. Selectors 22, 33, 34 and 41 call the instance in $main, and the
   * rest call static methods of mapScreen. Results are returned as they are, except for 22.
   */
  @Override
  public Object apply0(ModuleMethod paramModuleMethod) throws Throwable
  {
    Object localObject;
    switch (paramModuleMethod.selector)
    {
    // Selectors with no case here are passed unchanged to the ModuleBody implementation.
    default:
      localObject = super.apply0(paramModuleMethod);
      break;
    case 21: 
      localObject = mapScreen.nullValueThunk();
      break;
    case 22: 
      // $define has no result, so the call answers with Values.empty, the empty multiple-value
      // result, instead of null.
      this.$main.$define();
      localObject = Values.empty;
      break;
    case 23: 
      localObject = mapScreen.catalogUrlThunk();
      break;
    case 24: 
      localObject = mapScreen.readMapDataInRepl();
      break;
    case 25: 
      localObject = mapScreen.readMapData();
      break;
    case 26: 
      localObject = mapScreen.readMapDataThunk();
      break;
    case 27: 
      localObject = mapScreen.counterThunk();
      break;
    // Selector numbers are not in order and skip values used by the other argument counts, such as
    // 28, 29 and 31. Every case here needs a twin in match0.
    case 30: 
      localObject = mapScreen.goodUrlThunk();
      break;
    case 41: 
      localObject = this.$main.Clock1$Timer();
      break;
    case 32: 
      localObject = mapScreen.formProperties();
      break;
    case 33: 
      localObject = this.$main.mapScreen$Initialize();
      break;
    case 34: 
      localObject = this.$main.mapScreen$BackPressed();
      break;
    case 35: 
      localObject = mapScreen.map1PropertiesInRepl();
      break;
    case 36: 
      localObject = mapScreen.map1Properties();
      break;
    case 39: 
      localObject = mapScreen.clock1PropertiesInRepl();
      break;
    case 40: 
      localObject = mapScreen.clock1Properties();
    }
    return localObject;
  }

  /**
   * Accepts every zero-argument selector listed in apply0 without any check. It records the method
   * in proc, sets pc to 0 for no arguments and returns 0 for success. A selector added to apply0
   * but left out here falls through to the ModuleBody match0 instead.
   */
  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    int i;
    switch (paramModuleMethod.selector)
    {
    default:
      i = super.match0(paramModuleMethod, paramCallContext);
      break;
    case 21: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 22: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 23: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 24: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 25: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 26: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 27: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 30: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 41: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 32: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 33: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 34: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 35: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 36: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 39: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 40: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
    }
    return i;
  }

  /**
   * Runs a two-argument method. Selectors 7, 8 and 11 cast the first argument to Symbol, and the
   * others hand both objects on unconverted. Selectors 7, 11, 12 and 14 return Values.empty, and
   * the rest return the target's own result.
   */
  @Override
  public Object apply2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2) throws Throwable
  {
    Object localObject;
    switch (paramModuleMethod.selector)
    {
    default:
      localObject = super.apply2(paramModuleMethod, paramObject1, paramObject2);
      break;
    case 7: 
    {
      mapScreen localMapScreen = this.$main;
      Symbol localSymbol;
      // The cast sits in a try block so that a non-Symbol argument is reported as a WrongType
      // error naming the Scheme-side procedure and argument position 1, rather than as a bare
      // ClassCastException.
      try
      {
        localSymbol = (Symbol)paramObject1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, paramObject1);
      }
      localMapScreen.addToFormEnvironment(localSymbol, paramObject2);
      // add-to-form-environment returns nothing, so Values.empty is returned as the Scheme result.
      localObject = Values.empty;
      break;
    }
    case 8: 
    {
      mapScreen localMapScreen = this.$main;
      Symbol localSymbol;
      try
      {
        localSymbol = (Symbol)paramObject1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, paramObject1);
      }
      // Unlike selector 7, this returns the lookup's result. The second argument is passed as the
      // extra parameter of the two-argument lookupInFormEnvironment; the one-argument form of the
      // same selector is in apply1.
      localObject = localMapScreen.lookupInFormEnvironment(localSymbol, paramObject2);
      break;
    }
    case 11: 
    {
      mapScreen localMapScreen = this.$main;
      Symbol localSymbol;
      try
      {
        localSymbol = (Symbol)paramObject1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, paramObject1);
      }
      localMapScreen.addToGlobalVarEnvironment(localSymbol, paramObject2);
      localObject = Values.empty;
      break;
    }
    case 12: 
      this.$main.addToEvents(paramObject1, paramObject2);
      localObject = Values.empty;
      break;
    // Event handlers such as the marker click and the long press take both arguments as plain
    // Objects, so no cast or WrongType check is done.
    case 31: 
      localObject = this.$main.any$Marker$Click(paramObject1, paramObject2);
      break;
    case 37: 
      localObject = this.$main.Map1$LongPressAtPoint(paramObject1, paramObject2);
      break;
    case 28: 
      localObject = mapScreen.goodUrlInRepl(paramObject1, paramObject2);
      break;
    case 29: 
      localObject = mapScreen.goodUrl(paramObject1, paramObject2);
      break;
    // addToGlobalVars, like addToEvents, is void and takes both arguments as Objects.
    case 14: 
      this.$main.addToGlobalVars(paramObject1, paramObject2);
      localObject = Values.empty;
      break;
    // lookupHandler's result is returned as it is, with no type check on either argument.
    case 20: 
      localObject = this.$main.lookupHandler(paramObject1, paramObject2);
    }
    return localObject;
  }

  /**
   * Checks two arguments before apply2 runs. Only selectors 7, 8 and 11 test anything, and they
   * test exactly what apply2 casts: that the first argument is a Symbol. On success both arguments
   * go into value1 and value2, proc is set, and pc is 2, the argument count.
   */
  @Override
  public int match2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    int i;
    switch (paramModuleMethod.selector)
    {
    default:
      i = super.match2(paramModuleMethod, paramObject1, paramObject2, paramCallContext);
      break;
    case 7: 
      if ((paramObject1 instanceof Symbol))
      {
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        i = 0;
      }
      else
      {
        // On a failed check the context is left untouched and this negative code is returned in
        // place of 0.
        i = -786431;
      }
      break;
    case 8: 
      if ((paramObject1 instanceof Symbol))
      {
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        i = 0;
      }
      else
      {
        i = -786431;
      }
      break;
    case 11: 
      if ((paramObject1 instanceof Symbol))
      {
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        i = 0;
      }
      else
      {
        i = -786431;
      }
      break;
    // The remaining two-argument selectors accept any pair of objects.
    case 12: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      i = 0;
      break;
    case 28: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      i = 0;
      break;
    case 29: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      i = 0;
      break;
    case 31: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      i = 0;
      break;
    case 37: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      i = 0;
      break;
    case 14: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      i = 0;
      break;
    case 20: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      i = 0;
    }
    return i;
  }

  /**
   * Runs a one-argument method, casting to Bundle for selector 5 and to Symbol for 10 and 8. Void
   * targets return Values.empty.
   */
  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject) throws Throwable
  {
    Object localObject;
    switch (paramModuleMethod.selector)
    {
    default:
      localObject = super.apply1(paramModuleMethod, paramObject);
      break;
    case 15: 
      this.$main.addToFormDoAfterCreation(paramObject);
      localObject = Values.empty;
      break;
    case 5: 
    {
      mapScreen localMapScreen = this.$main;
      Bundle localBundle;
      try
      {
        localBundle = (Bundle)paramObject;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, paramObject);
      }
      localMapScreen.onCreate(localBundle);
      localObject = Values.empty;
      break;
    }
    // processException and sendError take the argument as an Object and return nothing, so the
    // caller receives Values.empty.
    case 17: 
      this.$main.processException(paramObject);
      localObject = Values.empty;
      break;
    case 16: 
      this.$main.sendError(paramObject);
      localObject = Values.empty;
      break;
    case 6: 
      this.$main.androidLogForm(paramObject);
      localObject = Values.empty;
      break;
    case 10: 
    {
      mapScreen localMapScreen = this.$main;
      Symbol localSymbol;
      try
      {
        localSymbol = (Symbol)paramObject;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, paramObject);
      }
      // isBoundInFormEnvironment returns a Java boolean, which is boxed to the shared Boolean
      // constants so the caller gets an Object.
      localObject = localMapScreen.isBoundInFormEnvironment(localSymbol) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    // Selector 8 also appears in apply2. With a single argument it calls the one-argument
    // lookupInFormEnvironment overload.
    case 8: 
    {
      mapScreen localMapScreen = this.$main;
      Symbol localSymbol;
      try
      {
        localSymbol = (Symbol)paramObject;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, paramObject);
      }
      localObject = localMapScreen.lookupInFormEnvironment(localSymbol);
      break;
    }
    case 38: 
      localObject = this.$main.Notifier1$AfterTextInput(paramObject);
      break;
    case 4: 
      localObject = this.$main.getSimpleName(paramObject);
    }
    return localObject;
  }

  /**
   * Checks one argument before apply1 runs, storing it in value1 with pc 1 on success. Selectors
   * 17, 10, 8 and 5 test the argument's type and return a negative code when the test fails; the
   * others accept any object.
   */
  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    int i;
    switch (paramModuleMethod.selector)
    {
    default:
      i = super.match1(paramModuleMethod, paramObject, paramCallContext);
      break;
    case 17: 
      if ((paramObject instanceof mapScreen))
      {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        i = 0;
      }
      else
      {
        i = -786431;
      }
      break;
    // Selectors 38, 16, 15, 6 and 4 accept any single object, matching apply1, which passes them
    // on uncast.
    case 38: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      i = 0;
      break;
    case 16: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      i = 0;
      break;
    case 15: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      i = 0;
      break;
    case 10: 
      if ((paramObject instanceof Symbol))
      {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        i = 0;
      }
      else
      {
        i = -786431;
      }
      break;
    case 8: 
      if ((paramObject instanceof Symbol))
      {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        i = 0;
      }
      else
      {
        i = -786431;
      }
      break;
    case 5: 
      if ((paramObject instanceof mapScreen))
      {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        i = 0;
      }
      else
      {
        i = -786431;
      }
      break;
    case 6: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      i = 0;
      break;
    case 4: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      i = 0;
    }
    return i;
  }

  /**
   * Runs a four-argument method. Selector 13 passes all four objects through. Selectors 19 and 18
   * cast the arguments in order, and the first cast that fails raises WrongType with that
   * argument's position, 1 to 4, so later arguments are never checked.
   */
  @Override
  public Object apply4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4) throws Throwable
  {
    Object localObject;
    switch (paramModuleMethod.selector)
    {
    default:
      localObject = super.apply4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
      break;
    // addToComponents receives the four objects uncast and returns nothing.
    case 13: 
      this.$main.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4);
      localObject = Values.empty;
      break;
    case 19: 
    {
      mapScreen localMapScreen = this.$main;
      Component component;
      try
      {
        component = (Component)paramObject1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, paramObject1);
      }
      String eventName;
      try
      {
        eventName = (String)paramObject2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, paramObject2);
      }
      // any value other than #f counts as true
      boolean notAlreadyHandled = paramObject3 != Boolean.FALSE;
      Object[] args;
      try
      {
        args = (Object[])paramObject4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, paramObject4);
      }
      // dispatchGenericEvent returns nothing, so the result is Values.empty; selector 18 below
      // instead boxes the boolean from dispatchEvent.
      localMapScreen.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      localObject = Values.empty;
      break;
    }
    case 18: 
    {
      mapScreen localMapScreen = this.$main;
      Component component;
      try
      {
        component = (Component)paramObject1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, paramObject1);
      }
      String componentName;
      try
      {
        componentName = (String)paramObject2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, paramObject2);
      }
      String eventName;
      try
      {
        // For dispatchEvent the third argument must also be a String, whereas dispatchGenericEvent
        // takes any object in that position as a flag.
        eventName = (String)paramObject3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, paramObject3);
      }
      Object[] args;
      try
      {
        args = (Object[])paramObject4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, paramObject4);
      }
      boolean handled = localMapScreen.dispatchEvent(component, componentName, eventName, args);
      // The boolean from dispatchEvent is boxed into the Boolean constants so it can be returned
      // as an Object.
      localObject = handled ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    }
    return localObject;
  }

  /**
   * Checks four arguments before apply4 runs. On success all four go into value1 to value4, proc
   * is set and pc is 4.
   */
  @Override
  public int match4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    // Preset so that when the first-argument test in case 19 or 18 fails, the method returns this
    // code without assigning it again.
    int i = -786431;
    switch (paramModuleMethod.selector)
    {
    default:
      i = super.match4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
      break;
    case 13: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      i = 0;
      break;
    case 19: 
      if ((paramObject1 instanceof mapScreen))
      {
        paramCallContext.value1 = paramObject1;
        // Each later failed test returns its own negative code, one per argument position, and
        // exits the switch. Values stored for earlier arguments stay in the context, but proc is
        // not set.
        if (!(paramObject2 instanceof Component))
        {
          i = -786430;
          break;
        }
        paramCallContext.value2 = paramObject2;
        if (!(paramObject3 instanceof String))
        {
          i = -786429;
          break;
        }
        paramCallContext.value3 = paramObject3;
        // For selector 19 the fourth argument is stored without a test; selector 18 below also
        // requires it to be a String.
        paramCallContext.value4 = paramObject4;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 4;
        i = 0;
      }
      break;
    case 18: 
      if ((paramObject1 instanceof mapScreen))
      {
        paramCallContext.value1 = paramObject1;
        if (!(paramObject2 instanceof Component))
        {
          i = -786430;
          break;
        }
        paramCallContext.value2 = paramObject2;
        if (!(paramObject3 instanceof String))
        {
          i = -786429;
          break;
        }
        paramCallContext.value3 = paramObject3;
        if (!(paramObject4 instanceof String))
        {
          i = -786428;
          break;
        }
        paramCallContext.value4 = paramObject4;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 4;
        i = 0;
      }
      break;
    }
    return i;
  }
}
