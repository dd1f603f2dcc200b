/*
 * Holds $providerIndex for two zero-argument closures that test it against a lower and an upper
 * bound. indexAtLeastOne, selector 2, answers whether the index is at least mapScreen.Lit30.
 * indexWithinProviders, selector 3, answers whether the index is at most the length of the list
 * read from property Lit103 of Lit94. Both read the field when called, so it must be set first.
 */
package valvadex.ai_uber.gitshare03b;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class mapScreen$frame1
  extends ModuleBody
{
  Object $providerIndex;
  final ModuleMethod indexAtLeastOne = new ModuleMethod(this, 2, null, 0);
  final ModuleMethod indexWithinProviders = new ModuleMethod(this, 3, null, 0);
  
  Object indexAtLeastOne() throws Throwable
  {
    Object index = this.$providerIndex;
    // If $providerIndex holds a Package it is treated as unbound and an Unbound Variable error is
    // signalled; otherwise the result of the ">=" primitive is returned.
    return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(mapScreen.Lit128), " is not bound in the current context" }), "Unbound Variable") : index, mapScreen.Lit30), mapScreen.Lit129, ">=");
  }
  
  Object indexWithinProviders() throws Throwable
  {
    Object index = this.$providerIndex;
    Object boundIndex = index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(mapScreen.Lit128), " is not bound in the current context" }), "Unbound Variable") : index;
    // The list length is fetched fresh on every call, so the bound follows changes to that
    // property. For a length of 3, an index of 3 passes and 4 fails.
    Object providerCount = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.getProperty$1(mapScreen.Lit94, mapScreen.Lit103)), mapScreen.Lit130, "length of list");
    
    return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(boundIndex, providerCount), mapScreen.Lit131, "<=");
  }
  
  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    int i;
    switch (paramModuleMethod.selector)
    {
    default: 
      i = super.match0(paramModuleMethod, paramCallContext);
      break;
    case 2: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
      break;
    case 3: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      i = 0;
    }
    return i;
  }
  
  @Override
  public Object apply0(ModuleMethod paramModuleMethod) throws Throwable
  {
    Object localObject;
    switch (paramModuleMethod.selector)
    {
    default: 
      localObject = super.apply0(paramModuleMethod);
      break;
    case 2: 
      localObject = indexAtLeastOne();
      break;
    case 3: 
      localObject = indexWithinProviders();
    }
    return localObject;
  }
}
