package lifecycle

/** The view-model factory type as bound in the DI container. */
class DiViewModelFactory
