package builder

/** The view-model component builder (viewmodel.ViewModelComponentBuilder) under WidgetUtils' name. */
typealias ViewModelComponentBuilderImpl = viewmodel.ViewModelComponentBuilder
